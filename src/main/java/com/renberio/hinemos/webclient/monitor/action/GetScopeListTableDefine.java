/*
 * Builds the three scope list column definitions, priority, facility ID and scope, with localised
 * headers. It uses the four-argument constructor without a field name, and its size matches
 * MonitorConstants.NUMBER_HEADER_SCOPE.
 */
package com.renberio.hinemos.webclient.monitor.action;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.common.SWT;
import com.renberio.hinemos.webclient.lang.WebMessages;

import java.util.ArrayList;
import java.util.Locale;

/**
 * スコープ一覧のテーブルカラム定義
 * 
 */
public class GetScopeListTableDefine {

	public static ArrayList<TableColumnInfoJs> getScopeListTableDefine(
			Locale locale) {
		ArrayList<TableColumnInfoJs> tableDefine = new ArrayList<TableColumnInfoJs>();
		// These settings are identical to the same three columns in the status list definition.
		tableDefine.add(0, new TableColumnInfoJs(WebMessages.getString(
				"priority", locale), 3, 70, SWT.LEFT));
		tableDefine.add(1, new TableColumnInfoJs(WebMessages.getString(
				"facility.id", locale), -1, 100,
				SWT.LEFT));
		tableDefine.add(2, new TableColumnInfoJs(WebMessages.getString("scope",
				locale), 2, 150, SWT.LEFT));
		return tableDefine;
	}
}
