/*
 * Builds the twelve column definitions of the monitor event list for a locale. Each column gets a
 * localised header, fixed numeric settings and a field name from MonitorMappingUtil at the same
 * index as its position. The list size matches MonitorConstants.NUMBER_HEADER_EVENT.
 */
package com.renberio.hinemos.webclient.monitor.action;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.common.SWT;
import com.renberio.hinemos.webclient.lang.WebMessages;
import com.renberio.hinemos.webclient.monitor.util.MonitorMappingUtil;

import java.util.ArrayList;
import java.util.Locale;

/**
 * イベント一覧のテーブルカラム定義クラス
 */
public class GetEventListTableDefine {
	/**
	 * Returns a new list on each call, so callers may alter columns without affecting later
	 * requests.
	 */
	public static ArrayList<TableColumnInfoJs> getEventListTableDefine(
			Locale locale) {
		ArrayList<TableColumnInfoJs> tableDefine = new ArrayList<TableColumnInfoJs>();
		// Each add passes an index equal to the current size, which appends; a skipped or
		// out-of-order index would throw IndexOutOfBoundsException. Positions and getEventName
		// indexes must move together when columns change.
		tableDefine.add(0, new TableColumnInfoJs(WebMessages.getString(
				"priority", locale), 3, 70, SWT.LEFT,
				MonitorMappingUtil.getEventName(0)));
		tableDefine.add(1, new TableColumnInfoJs(WebMessages.getString(
				"receive.time", locale), -1, 150,
				SWT.LEFT, MonitorMappingUtil
						.getEventName(1)));
		tableDefine.add(2, new TableColumnInfoJs(WebMessages.getString(
				"output.time", locale), -1, 150,
				SWT.LEFT, MonitorMappingUtil
						.getEventName(2)));
		tableDefine.add(3, new TableColumnInfoJs(WebMessages.getString(
				"plugin.id", locale), -1, 100,
				SWT.LEFT, MonitorMappingUtil
						.getEventName(3)));
		tableDefine.add(4, new TableColumnInfoJs(WebMessages.getString(
				"monitor.id", locale), -1, 100,
				SWT.LEFT, MonitorMappingUtil
						.getEventName(4)));
		tableDefine.add(5, new TableColumnInfoJs(WebMessages.getString(
				"facility.id", locale), -1, 100,
				SWT.LEFT, MonitorMappingUtil
						.getEventName(5)));
		// Priority, scope and confirmed are the only columns whose second argument is not -1;
		// priority and scope use the same values as in the scope and status list definitions.
		tableDefine.add(6, new TableColumnInfoJs(WebMessages.getString("scope",
				locale), 2, 150, SWT.LEFT,
				MonitorMappingUtil.getEventName(6)));
		tableDefine.add(7, new TableColumnInfoJs(WebMessages.getString(
				"application", locale), -1, 100,
				SWT.LEFT, MonitorMappingUtil
						.getEventName(7)));
		tableDefine.add(8, new TableColumnInfoJs(WebMessages.getString(
				"message.id", locale), -1, 200,
				SWT.LEFT, MonitorMappingUtil
						.getEventName(8)));
		tableDefine.add(9, new TableColumnInfoJs(WebMessages.getString(
				"message", locale), -1, 200,
				SWT.LEFT, MonitorMappingUtil
						.getEventName(9)));
		tableDefine.add(10, new TableColumnInfoJs(WebMessages.getString(
				"confirmed", locale), 8, 50,
				SWT.LEFT, MonitorMappingUtil
						.getEventName(10)));

		// The last column, index 11, brings the total to twelve.
		tableDefine.add(11, new TableColumnInfoJs(WebMessages.getString(
				"confirm.user", locale), -1, 100,
				SWT.LEFT, MonitorMappingUtil
						.getEventName(11)));

		return tableDefine;
	}

}
