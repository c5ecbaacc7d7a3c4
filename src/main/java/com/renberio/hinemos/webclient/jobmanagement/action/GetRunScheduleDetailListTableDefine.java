/*
 * Builds the definition of a five-column table: an untitled first column, then job ID, job name,
 * type and calendar ID, with headers localized through WebMessages. Each column takes its mapping
 * name from JobMappingUtil.getRunScheduleDetailListName, using the same index as its list
 * position.
 */
package com.renberio.hinemos.webclient.jobmanagement.action;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.common.SWT;
import com.renberio.hinemos.webclient.jobmanagement.util.JobMappingUtil;
import com.renberio.hinemos.webclient.lang.WebMessages;

import java.util.ArrayList;
import java.util.Locale;

/**
 * [スケジュール実行結果一覧(月間)] ジョブユニットテーブルの定義クラスです。
 */
public class GetRunScheduleDetailListTableDefine {

	/**
	 * ジョブユニットテーブルの定義を取得します。
	 *
	 * @param locale テーブル定義に表現するロケール
	 * @return ジョブユニットテーブルの定義
	 */
	public static ArrayList<TableColumnInfoJs> get(Locale locale) {
		ArrayList<TableColumnInfoJs> tableDefine = new ArrayList<TableColumnInfoJs>();

		// The first column has an empty header and a width of 30, unlike the localized columns
		// that follow.
		tableDefine.add(0, new TableColumnInfoJs("",
				-1,
				30,
				SWT.LEFT,
				JobMappingUtil.getRunScheduleDetailListName(0),
				false));
		// Each add index equals the current list size, so the call appends, and insertion order is
		// also column order.
		tableDefine.add(1, new TableColumnInfoJs(WebMessages.getString("job.id", locale),
				-1,
				100,
				SWT.LEFT,
				JobMappingUtil.getRunScheduleDetailListName(1),
				false));
		tableDefine.add(2, new TableColumnInfoJs(WebMessages.getString("job.name", locale),
				-1,
				150,
				SWT.LEFT,
				JobMappingUtil.getRunScheduleDetailListName(2),
				false));
		// Only this column passes 1 instead of -1 as its second argument.
		tableDefine.add(3, new TableColumnInfoJs(WebMessages.getString("type", locale),
				1,
				110,
				SWT.LEFT,
				JobMappingUtil.getRunScheduleDetailListName(3),
				false));
		tableDefine.add(4, new TableColumnInfoJs(WebMessages.getString("calendar.id", locale),
				-1,
				80,
				SWT.LEFT,
				JobMappingUtil.getRunScheduleDetailListName(4),
				false));

		return tableDefine;
	}
}
