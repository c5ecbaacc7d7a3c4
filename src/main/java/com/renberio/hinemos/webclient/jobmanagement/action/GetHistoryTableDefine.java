/*
 * Builds the job history columns from three parallel arrays, one column per LABELS entry. Each
 * column's mapping name comes from JobMappingUtil by its index.
 */
package com.renberio.hinemos.webclient.jobmanagement.action;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.common.SWT;
import com.renberio.hinemos.webclient.jobmanagement.util.JobMappingUtil;
import com.renberio.hinemos.webclient.lang.WebMessages;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Builds the column definitions for the job history table, 15 columns matching HISTORY_HEADER_NUM.
 */
public class GetHistoryTableDefine {

	private static final String[] LABELS = { "run.status", "end.status", "end.value", "session.id",
			"job.id", "job.name", "jobunit.id", "type", "facility.id", "scope", "scheduled.start.time",
			"start.rerun.time", "end.suspend.time", "trigger.type", "trigger.info" };
	/**
	 * TYPES and WIDTHS must stay the same length as LABELS and in the same order. The loop indexes
	 * all three by the LABELS position, so a shorter array throws ArrayIndexOutOfBoundsException.
	 */
	private static final int[] TYPES = { 0, 11, -1, -1, -1, -1, -1, 1, -1, 2, -1, -1, -1, -1, -1 };
	private static final int[] WIDTHS = { 80, 80, 50, 130, 100, 150, 100, 110, 100, 150, 150, 150, 150, 80, 150 };

	public static ArrayList<TableColumnInfoJs> get(Locale locale) {
		ArrayList<TableColumnInfoJs> tableDefine = new ArrayList<TableColumnInfoJs>();
		for (int i = 0; i < LABELS.length; i++) {
			tableDefine.add(i, new TableColumnInfoJs(WebMessages.getString(LABELS[i], locale),
					TYPES[i], WIDTHS[i], SWT.LEFT, JobMappingUtil.getHistoryName(i)));
		}
		return tableDefine;
	}
}
