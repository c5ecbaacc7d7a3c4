/*
 * Builds the ordered column definitions for a job detail table, thirteen TableColumnInfoJs
 * entries. Each entry has a label localized through WebMessages for the given locale, SWT.LEFT, a
 * name from JobMappingUtil.getJobDetailName at the same index, and false as the last argument. A
 * new list is built on every call.
 */
package com.renberio.hinemos.webclient.jobmanagement.action;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.common.SWT;
import com.renberio.hinemos.webclient.jobmanagement.util.JobMappingUtil;
import com.renberio.hinemos.webclient.lang.WebMessages;

import java.util.ArrayList;
import java.util.Locale;

public class GetJobDetailTableDefine {

	/**
	 * Indices are added in ascending order from 0, so each add(index, ...) call appends at the
	 * list's current end. Adding out of order would throw IndexOutOfBoundsException once an index
	 * passes the list size.
	 */
	public static ArrayList<TableColumnInfoJs> get(Locale locale) {

		ArrayList<TableColumnInfoJs> tableDefine = new ArrayList<TableColumnInfoJs>();

		// Column 0 is the only one with an empty header string instead of a localized label.
		tableDefine
				.add(0, new TableColumnInfoJs("",
						-1, 30,
						SWT.LEFT,
						JobMappingUtil.getJobDetailName(0), false));
		// Only four columns get a second argument other than -1: run status 0, end status 11, type
		// 1 and scope 2.
		tableDefine.add(1,
				new TableColumnInfoJs(WebMessages.getString(
						"run.status", locale), 0,
						80, SWT.LEFT,
						JobMappingUtil.getJobDetailName(1), false));
		tableDefine
				.add(2,
						new TableColumnInfoJs(WebMessages.getString(
								"end.status", locale),
								11, 80,
								SWT.LEFT,
								JobMappingUtil.getJobDetailName(2), false));
		// The list position and the index passed to getJobDetailName are the same number in every
		// entry. Moving a column means changing both.
		tableDefine.add(3,
				new TableColumnInfoJs(WebMessages.getString(
						"end.value", locale), -1, 50,
						SWT.LEFT,
						JobMappingUtil.getJobDetailName(3), false));
		tableDefine.add(4,
				new TableColumnInfoJs(WebMessages.getString(
						"job.id", locale), -1, 100,
						SWT.LEFT,
						JobMappingUtil.getJobDetailName(4), false));
		tableDefine.add(5,
				new TableColumnInfoJs(WebMessages.getString(
						"job.name", locale), -1, 150,
						SWT.LEFT,
						JobMappingUtil.getJobDetailName(5), false));
		tableDefine.add(6,
				new TableColumnInfoJs(WebMessages.getString(
						"jobunit.id", locale), -1,
						100, SWT.LEFT,
						JobMappingUtil.getJobDetailName(6), false));
		tableDefine.add(7,
				new TableColumnInfoJs(WebMessages.getString(
						"type", locale), 1,
						110, SWT.LEFT,
						JobMappingUtil.getJobDetailName(7), false));
		tableDefine.add(8,
				new TableColumnInfoJs(WebMessages.getString(
						"facility.id", locale), -1,
						100, SWT.LEFT,
						JobMappingUtil.getJobDetailName(8), false));
		tableDefine.add(9,
				new TableColumnInfoJs(WebMessages.getString(
						"scope", locale), 2, 150,
						SWT.LEFT,
						JobMappingUtil.getJobDetailName(9), false));
		tableDefine.add(10,
				new TableColumnInfoJs(WebMessages.getString(
						"wait.rule.time", locale), -1,
						120, SWT.LEFT,
						JobMappingUtil.getJobDetailName(10), false));
		tableDefine.add(11,
				new TableColumnInfoJs(WebMessages.getString(
						"start.rerun.time", locale), -1,
						150, SWT.LEFT,
						JobMappingUtil.getJobDetailName(11), false));
		tableDefine.add(12,
				new TableColumnInfoJs(WebMessages.getString(
						"end.suspend.time", locale), -1,
						150, SWT.LEFT,
						JobMappingUtil.getJobDetailName(12), false));

		// Holds 13 entries, the same as JobManagementConstants.JOB_DETAIL_HEADER_NUM.
		return tableDefine;
	}
}
