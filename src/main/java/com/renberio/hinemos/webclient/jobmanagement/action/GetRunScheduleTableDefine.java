/*
 * Builds a 29-column definition: one untitled zero-width column, then 28 date columns starting at
 * base, each headed in the locale's short date format. It matches the detail variant except that
 * it has one leading column instead of two.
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
public class GetRunScheduleTableDefine {

	/**
	 * ジョブユニットテーブルの定義を取得します。
	 *
	 * @param base ベース・ターゲットの日付
	 * @param locale テーブル定義に表現するロケール
	 * @return ジョブユニットテーブルの定義
	 */
	public static ArrayList<TableColumnInfoJs> get(Date base, Locale locale) {
		ArrayList<TableColumnInfoJs> tableDefine = new ArrayList<TableColumnInfoJs>();

		// This single hidden leading column makes the date columns start at index 1.
		tableDefine.add(0, new TableColumnInfoJs("",
				-1,
				0,
				SWT.LEFT,
				false));

		// 基準日から28日分の日付列
		for (int i = 0; i < 28; i++) {
			// Each pass creates a new Calendar from base, so day i is base plus i days, not a
			// running total.
			Calendar baseCalendar = Calendar.getInstance();
			baseCalendar.setTime(base);
			baseCalendar.add(Calendar.DATE, i);
			Date work = baseCalendar.getTime();

			// i + 1 is the current list size, so each date column is appended in date order.
			tableDefine.add(i + 1, new TableColumnInfoJs(DateFormat.getDateInstance(DateFormat.SHORT, locale).format(work),
					17,
					70,
					SWT.LEFT,
					false));
		}

		return tableDefine;
	}
}
