/*
 * Builds the ten column definitions of the monitor status list for a locale, matching
 * MonitorConstants.NUMBER_HEADER_STATUS. Unlike the event list, the columns carry no field name.
 * The update and output times come after application rather than after priority, and there are no
 * confirm columns.
 */
package com.renberio.hinemos.webclient.monitor.action;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.common.SWT;
import com.renberio.hinemos.webclient.lang.WebMessages;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 状態一覧のテーブルカラム定義クラス
 */
public class GetStatusListTableDefine {
	/**
	 * ステータス一覧のテーブルカラムをセット
	 * @param locale
	 * @return
	 */
	public static ArrayList<TableColumnInfoJs> getStatusListTableDefine(Locale locale) {
		// Gives a fresh list on each call; columns are appended with explicit indexes 0 to 9, so
		// inserting one means renumbering every column after it.
		ArrayList<TableColumnInfoJs> tableDefine = new ArrayList<TableColumnInfoJs>();
		tableDefine.add(0, new TableColumnInfoJs(	WebMessages.getString("priority",locale),
													3,
													70,
													SWT.LEFT));
		tableDefine.add(1, new TableColumnInfoJs(	WebMessages.getString("plugin.id",locale),
													-1,
													100,
													SWT.LEFT));
		tableDefine.add(2, new TableColumnInfoJs(	WebMessages.getString("monitor.id",locale),
													-1,
													100,
													SWT.LEFT));
		tableDefine.add(3, new TableColumnInfoJs(	WebMessages.getString("facility.id",locale),
													-1,
													100,
													SWT.LEFT));
		// Priority and scope are the only columns with a second argument other than -1, and their
		// values match the event and scope list definitions.
		tableDefine.add(4, new TableColumnInfoJs(	WebMessages.getString("scope",locale),
													2,
													150,
													SWT.LEFT));
		tableDefine.add(5, new TableColumnInfoJs(	WebMessages.getString("application",locale),
													-1,
													100,
													SWT.LEFT));
		tableDefine.add(6, new TableColumnInfoJs(	WebMessages.getString("update.time",locale),
													-1,
													150,
													SWT.LEFT));
		tableDefine.add(7, new TableColumnInfoJs(	WebMessages.getString("output.time",locale),
													-1,
													150,
													SWT.LEFT));
		tableDefine.add(8, new TableColumnInfoJs(	WebMessages.getString("message.id",locale),
													-1,
													200,
													SWT.LEFT));
		tableDefine.add(9, new TableColumnInfoJs(	WebMessages.getString("message",locale),
													-1,
													200,
													SWT.LEFT));
		return tableDefine;
	}

}
