/*
 * Builds the definition of a six-column table: schedule ID, schedule name, job ID, job name, job
 * unit ID and calendar ID. Every header is localized through WebMessages, and every column is
 * left-aligned and passes -1 and false. Each column's mapping name comes from
 * JobMappingUtil.getRunScheduleListName at the same index as its list position, so changing the
 * order means updating both indices.
 */
package com.renberio.hinemos.webclient.jobmanagement.action;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.common.SWT;
import com.renberio.hinemos.webclient.jobmanagement.util.JobMappingUtil;
import com.renberio.hinemos.webclient.lang.WebMessages;

import java.util.ArrayList;
import java.util.Locale;

/**
 * [スケジュール実行結果一覧(月間) フィルタ用選択値入力] スケジュールテーブルの定義クラスです。
 */
public class GetRunScheduleListTableDefine {

	/**
	 * スケジュールテーブルの定義を取得します。
	 *
	 * @param locale テーブル定義に表現するロケール
	 * @return スケジュールテーブルの定義
	 */
	public static ArrayList<TableColumnInfoJs> get(Locale locale) {
		ArrayList<TableColumnInfoJs> tableDefine = new ArrayList<TableColumnInfoJs>();

		// ID columns are 80 wide and name columns are 150 wide.
		tableDefine.add(0, new TableColumnInfoJs(WebMessages.getString("schedule.id", locale),
				-1,
				80,
				SWT.LEFT,
				JobMappingUtil.getRunScheduleListName(0),
				false));
		tableDefine.add(1, new TableColumnInfoJs(WebMessages.getString("schedule.name", locale),
				-1,
				150,
				SWT.LEFT,
				JobMappingUtil.getRunScheduleListName(1),
				false));
		tableDefine.add(2, new TableColumnInfoJs(WebMessages.getString("job.id", locale),
				-1,
				80,
				SWT.LEFT,
				JobMappingUtil.getRunScheduleListName(2),
				false));
		tableDefine.add(3, new TableColumnInfoJs(WebMessages.getString("job.name", locale),
				-1,
				150,
				SWT.LEFT,
				JobMappingUtil.getRunScheduleListName(3),
				false));
		// The job unit ID column is 100 wide, wider than the other ID columns.
		tableDefine.add(4, new TableColumnInfoJs(WebMessages.getString("jobunit.id", locale),
				-1,
				100,
				SWT.LEFT,
				JobMappingUtil.getRunScheduleListName(4),
				false));
		tableDefine.add(5, new TableColumnInfoJs(WebMessages.getString("calendar.id", locale),
				-1,
				80,
				SWT.LEFT,
				JobMappingUtil.getRunScheduleListName(5),
				false));

		// The returned list holds exactly six entries, at indices 0 through 5.
		return tableDefine;
	}
}
