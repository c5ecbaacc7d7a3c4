/*
 * Builds the forward file grid columns with localized titles; every column is left-aligned and
 * sortable and has no mapping name.
 */
package com.renberio.hinemos.webclient.jobmanagement.action;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.common.SWT;
import com.renberio.hinemos.webclient.lang.WebMessages;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Builds the column definitions for the forward file table, 9 columns matching FORWARD_FILE_HEADER_NUM.
 */
public class GetForwardFileTableDefine {

	public static ArrayList<TableColumnInfoJs> get(Locale locale) {

		ArrayList<TableColumnInfoJs> tableDefine = new ArrayList<TableColumnInfoJs>();

		// Column positions must match the row layout of
		// ConvertListUtil.jobForwardFileListToArrayList: status, end status, file, source facility
		// id and name, destination facility id and name, start time, end time. Moving a column
		// here without moving its cell there puts titles over the wrong data.
		tableDefine.add(0, new TableColumnInfoJs(WebMessages.getString("run.status", locale),
				0, 80, SWT.LEFT, true));
		tableDefine.add(1, new TableColumnInfoJs(WebMessages.getString("end.status", locale),
				11, 80, SWT.LEFT, true));
		tableDefine.add(2, new TableColumnInfoJs(WebMessages.getString("file.name", locale),
				-1, 150, SWT.LEFT, true));
		tableDefine.add(3, new TableColumnInfoJs(WebMessages.getString("source.facility.id", locale),
				-1, 100, SWT.LEFT, true));
		tableDefine.add(4, new TableColumnInfoJs(WebMessages.getString("source.scope", locale),
				2, 150, SWT.LEFT, true));
		tableDefine.add(5, new TableColumnInfoJs(WebMessages.getString("destination.facility.id", locale),
				-1, 100, SWT.LEFT, true));
		tableDefine.add(6, new TableColumnInfoJs(WebMessages.getString("destination.scope", locale),
				2, 150, SWT.LEFT, true));
		tableDefine.add(7, new TableColumnInfoJs(WebMessages.getString("start.rerun.time", locale),
				-1, 150, SWT.LEFT, true));
		tableDefine.add(8, new TableColumnInfoJs(WebMessages.getString("end.suspend.time", locale),
				-1, 150, SWT.LEFT, true));

		return tableDefine;
	}
}
