/*
 * Builds a new ten-column definition list for the job table, with labels localized through
 * WebMessages. Each column name comes from JobMappingUtil.getJobName at the matching index. All
 * columns use SWT.LEFT.
 */
package com.renberio.hinemos.webclient.jobmanagement.action;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.common.SWT;
import com.renberio.hinemos.webclient.jobmanagement.util.JobMappingUtil;
import com.renberio.hinemos.webclient.lang.WebMessages;

import java.util.ArrayList;
import java.util.Locale;

public class GetJobTableDefine {

	public static ArrayList<TableColumnInfoJs> get(Locale locale) {

		ArrayList<TableColumnInfoJs> tableDefine = new ArrayList<TableColumnInfoJs>();

		// Uses the five-argument TableColumnInfoJs constructor, without the trailing boolean that
		// the job detail and node detail definitions pass.
		tableDefine.add(0,
				new TableColumnInfoJs(WebMessages.getString("job.id", locale),
						-1, 100, SWT.LEFT,
						JobMappingUtil.getJobName(0)));
		tableDefine.add(1,
				new TableColumnInfoJs(WebMessages.getString("job.name", locale),
						-1, 150, SWT.LEFT,
						JobMappingUtil.getJobName(1)));
		// Only three columns have a second argument other than -1: type 1, scope 2 and wait rule
		// 9.
		tableDefine
				.add(2,
						new TableColumnInfoJs(WebMessages.getString(
								"type", locale), 1,
								110,
								SWT.LEFT,
								JobMappingUtil.getJobName(2)));
		// Each add index equals the current list size, so the entries append in order. The same
		// number is also passed to getJobName, so keep the two in step when reordering.
		tableDefine
				.add(3,
						new TableColumnInfoJs(WebMessages.getString(
								"facility.id", locale),
								-1,
								100,
								SWT.LEFT,
								JobMappingUtil.getJobName(3)));
		tableDefine
				.add(4,
						new TableColumnInfoJs(
								WebMessages.getString("scope", locale),
								2,
								150,
								SWT.LEFT,
								JobMappingUtil.getJobName(4)));
		tableDefine
				.add(5,
						new TableColumnInfoJs(WebMessages.getString(
								"wait.rule", locale), 9,
								120,
								SWT.LEFT,
								JobMappingUtil.getJobName(5)));
		tableDefine.add(6,
				new TableColumnInfoJs(WebMessages.getString(
						"creator.name", locale), -1, 80,
						SWT.LEFT,
						JobMappingUtil.getJobName(6)));
		tableDefine.add(7,
				new TableColumnInfoJs(WebMessages.getString(
						"create.time", locale), -1, 150,
						SWT.LEFT,
						JobMappingUtil.getJobName(7)));
		tableDefine.add(8,
				new TableColumnInfoJs(WebMessages.getString(
						"modifier.name", locale), -1, 80,
						SWT.LEFT,
						JobMappingUtil.getJobName(8)));
		tableDefine.add(9,
				new TableColumnInfoJs(WebMessages.getString(
						"update.time", locale), -1, 150,
						SWT.LEFT,
						JobMappingUtil.getJobName(9)));

		// Returns ten entries, matching JobManagementConstants.JOB_LIST_HEADER_NUM.
		return tableDefine;
	}
}
