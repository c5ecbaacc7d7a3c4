/*
 * Builds the definition of a twelve-column schedule table with localized headers. It uses the
 * four-argument TableColumnInfoJs constructor, so unlike the run-schedule tables it supplies no
 * mapping name and no trailing flag. The first six columns repeat the run-schedule list's titles
 * and widths, followed by schedule, valid/invalid state, creator, creation time, modifier and
 * update time.
 */
package com.renberio.hinemos.webclient.jobmanagement.action;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.common.SWT;
import com.renberio.hinemos.webclient.lang.WebMessages;

import java.util.ArrayList;
import java.util.Locale;

/**
 * [スケジュール一覧] スケジュールテーブルの定義クラスです。
 */
public class GetScheduleTableDefine {

    /**
     * スケジュールテーブルの定義を取得します。
     *
     * @param locale テーブル定義に表現するロケール
     * @return スケジュールテーブルの定義
     */
    public static ArrayList<TableColumnInfoJs> get(Locale locale) {
	ArrayList<TableColumnInfoJs> tableDefine = new ArrayList<TableColumnInfoJs>();

	// The add index always equals the list size at that point, so the entries append in column
	// order.
	tableDefine.add(0, new TableColumnInfoJs(WebMessages.getString("schedule.id", locale), -1, 80, SWT.LEFT));
	tableDefine.add(1, new TableColumnInfoJs(WebMessages.getString("schedule.name", locale), -1, 150, SWT.LEFT));
	tableDefine.add(2, new TableColumnInfoJs(WebMessages.getString("job.id", locale), -1, 80, SWT.LEFT));
	tableDefine.add(3, new TableColumnInfoJs(WebMessages.getString("job.name", locale), -1, 150, SWT.LEFT));
	tableDefine.add(4, new TableColumnInfoJs(WebMessages.getString("jobunit.id", locale), -1, 100, SWT.LEFT));
	tableDefine.add(5, new TableColumnInfoJs(WebMessages.getString("calendar.id", locale), -1, 80, SWT.LEFT));
	// The schedule column passes 7 as its second argument instead of -1.
	tableDefine.add(6, new TableColumnInfoJs(WebMessages.getString("schedule", locale), 7, 100, SWT.LEFT));
	// This header is two localized words joined by "/", and the column passes 4 as its second
	// argument.
	tableDefine.add(7, new TableColumnInfoJs(WebMessages.getString("valid",locale)+"/"+WebMessages.getString("invalid", locale), 4, 100, SWT.LEFT));
	tableDefine.add(8, new TableColumnInfoJs(WebMessages.getString("creator.name", locale), -1, 80, SWT.LEFT));
	// The timestamp columns are 150 wide, while the name columns before them are 80 wide.
	tableDefine.add(9, new TableColumnInfoJs(WebMessages.getString("create.time", locale), -1, 150, SWT.LEFT));
	tableDefine.add(10, new TableColumnInfoJs(WebMessages.getString("modifier.name", locale), -1, 80, SWT.LEFT));
	tableDefine.add(11, new TableColumnInfoJs(WebMessages.getString("update.time", locale), -1, 150, SWT.LEFT));

	// The list always holds exactly twelve entries, at indices 0 through 11.
	return tableDefine;
    }
}
