/*
 * Builds the three column definitions for the scope list table: facility ID, facility name and
 * description. Each column takes its header text from WebMessages for the given locale and is
 * left-aligned. The list order is the column order, and GetScopeListTableDefineBusiness checks its
 * size and styles index 0 as the first column.
 */
package com.renberio.hinemos.webclient.repository.action;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.common.SWT;
import com.renberio.hinemos.webclient.lang.WebMessages;

import java.util.ArrayList;
import java.util.Locale;

/**
 * このクラスは、スコープリストのテーブル定義情報を生成するクラスです。
 *
 */
public class GetScopeListTableDefine {
	/**
	 * スコープリストテーブル定義情報を生成し、返します。
	 * @param[in] locale ロケール情報
	 * @return カラム定義リスト
	 */
	public static ArrayList<TableColumnInfoJs> get(Locale locale){
		// 返却用テーブル定義情報
		ArrayList<TableColumnInfoJs> tblDefine = new ArrayList<TableColumnInfoJs>();
		// スコープカラム名
		tblDefine.add(0, new TableColumnInfoJs(WebMessages.getString("facility.id", locale), 12, 100, SWT.LEFT));
		tblDefine.add(1, new TableColumnInfoJs(WebMessages.getString("facility.name", locale), 13, 150, SWT.LEFT));
		tblDefine.add(2, new TableColumnInfoJs(WebMessages.getString("description", locale), -1, 200, SWT.LEFT));

		return tblDefine;
	}
}
