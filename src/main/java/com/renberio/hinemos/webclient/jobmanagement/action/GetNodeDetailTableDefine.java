/*
 * Builds a new seven-column definition list for a node detail table, with labels localized through
 * WebMessages. Unlike the job tables, it supplies no JobMappingUtil name and passes true as the
 * final argument.
 */
package com.renberio.hinemos.webclient.jobmanagement.action;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.common.SWT;
import com.renberio.hinemos.webclient.lang.WebMessages;

import java.util.ArrayList;
import java.util.Locale;

public class GetNodeDetailTableDefine {

	public static ArrayList<TableColumnInfoJs> get(Locale locale) {

		ArrayList<TableColumnInfoJs> tableDefine = new ArrayList<TableColumnInfoJs>();

		// Indices are added in order from 0, so each call appends.
		tableDefine.add(0, new TableColumnInfoJs(WebMessages.getString("run.status", locale),
				0, 80, SWT.LEFT, true));
		tableDefine.add(1, new TableColumnInfoJs(WebMessages.getString("return.value", locale),
				-1, 50, SWT.LEFT, true));
		tableDefine.add(2, new TableColumnInfoJs(WebMessages.getString("facility.id", locale),
				-1, 100, SWT.LEFT, true));
		tableDefine.add(3, new TableColumnInfoJs(WebMessages.getString("facility.name", locale),
				2, 150, SWT.LEFT, true));
		tableDefine.add(4, new TableColumnInfoJs(WebMessages.getString("start.rerun.time", locale),
				-1, 150, SWT.LEFT, true));
		tableDefine.add(5, new TableColumnInfoJs(WebMessages.getString("end.suspend.time", locale),
				-1, 150, SWT.LEFT, true));
		// Only three columns have a second argument other than -1: run status 0, facility name 2
		// and message 19.
		tableDefine.add(6, new TableColumnInfoJs(WebMessages.getString("message", locale),
				19, 300, SWT.LEFT, true));

		// Returns seven entries, equal to JobManagementConstants.NODE_HEADER_NUM.
		return tableDefine;
	}
}
