/*
 * Builds a 30-column definition: two untitled zero-width columns, then 28 date columns starting at
 * base. Each date header is the date in the locale's short date format.
 */
package com.renberio.hinemos.webclient.jobmanagement.action;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.common.SWT;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * [スケジュール実行結果一覧(月間)] ジョブユニットテーブルの定義クラスです。
 */
public class GetRunScheduleDetailTableDefine {

	/**
	 * ジョブユニットテーブルの定義を取得します。
	 *
	 * @param base ベース・ターゲットの日付
	 * @param locale テーブル定義に表現するロケール
	 * @return ジョブユニットテーブルの定義
	 */
	public static ArrayList<TableColumnInfoJs> get(Date base, Locale locale) {
		ArrayList<TableColumnInfoJs> tableDefine = new ArrayList<TableColumnInfoJs>();

		// Both leading columns have width 0 and no title, and they fill positions 0 and 1, so the
		// date columns start at index 2.
		tableDefine.add(0, new TableColumnInfoJs("",
				-1,
				0,
				SWT.LEFT,
				false));
		tableDefine.add(1, new TableColumnInfoJs("",
				-1,
				0,
				SWT.LEFT,
				false));
		// 基準日から28日分の日付列
		for (int i = 0; i < 28; i++) {
			// A fresh Calendar is reset to base on every pass, so offsets never pile up; for
			// example, i=3 gives base plus three days, carrying into the next month when needed.
			Calendar baseCalendar = Calendar.getInstance();
			baseCalendar.setTime(base);
			baseCalendar.add(Calendar.DATE, i);
			Date work = baseCalendar.getTime();

			// Because i + 2 equals the current list size, the add appends.
			tableDefine.add(i + 2, new TableColumnInfoJs(DateFormat.getDateInstance(DateFormat.SHORT, locale).format(work),
					17,
					70,
					SWT.LEFT,
					false));
		}

		return tableDefine;
	}
}
