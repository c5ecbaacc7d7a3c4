package com.renberio.hinemos.webclient.repository.action;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.common.SWT;
import com.renberio.hinemos.webclient.lang.WebMessages;
import com.renberio.hinemos.webclient.repository.util.RepositoryMappingUtil;

import java.util.ArrayList;
import java.util.Locale;

/**
 * このクラスは、ノード一覧のテーブル定義情報を生成するクラスです。
 *
 */
public class GetNodeListTableDefine {
	/**
	 * GridTable用テーブル定義情報を生成し、返します。
	 *
	 * @param[in] locale ロケール情報
	 * @return カラム定義リスト
	 * @see com.renberio.hinemos.webclient.repository.util.RepositoryMappingUtil#getNodeName(int)
	 */
	public static ArrayList<TableColumnInfoJs> get(Locale locale){
		// 返却用テーブル定義情報
		ArrayList<TableColumnInfoJs> tblDefine = new ArrayList<TableColumnInfoJs>();
		// ノードカラム名
		tblDefine.add(0, new TableColumnInfoJs(WebMessages.getString("facility.id", locale), 12, 100, SWT.LEFT, RepositoryMappingUtil.getNodeName(0)));
		// Column order must match the indices passed to RepositoryMappingUtil.getNodeName and the
		// size check of 3 in GetNodeListTableDefineBusiness.
		tblDefine.add(1, new TableColumnInfoJs(WebMessages.getString("facility.name", locale), 13, 150, SWT.LEFT, RepositoryMappingUtil.getNodeName(1)));
		// The description column takes -1 where the other columns take 12 and 13, while all three
		// are left-aligned.
		tblDefine.add(2, new TableColumnInfoJs(WebMessages.getString("description", locale), -1, 200, SWT.LEFT, RepositoryMappingUtil.getNodeName(2)));

		return tblDefine;
	}
}
