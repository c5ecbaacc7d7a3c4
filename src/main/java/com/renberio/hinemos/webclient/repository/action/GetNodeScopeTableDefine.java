/*
 * Builds the column definition for the node-scope table: one left-aligned scope column with a
 * localized header and width 300. GetNodeScopeTableDefineBusiness compares the size of this list
 * with NODE_SCOPE_TABLE_HEADER_NUM.
 */
package com.renberio.hinemos.webclient.repository.action;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.common.SWT;
import com.renberio.hinemos.webclient.lang.WebMessages;

import java.util.ArrayList;
import java.util.Locale;

/**
 * このクラスは、ノードスコープのテーブル定義情報を生成するクラスです。
 *
 */
public class GetNodeScopeTableDefine {
	/**
	 * ノードスコープテーブル定義情報を生成し、返します。
	 * @param[in] locale ロケール情報
	 * @return カラム定義リスト
	 */
	public static ArrayList<TableColumnInfoJs> get(Locale locale){
		// 返却用テーブル定義情報
		ArrayList<TableColumnInfoJs> tblDefine = new ArrayList<TableColumnInfoJs>();
		// スコープカラム名
		tblDefine.add(0, new TableColumnInfoJs(WebMessages.getString("scope", locale), -1, 300, SWT.LEFT));

		return tblDefine;
	}
}
