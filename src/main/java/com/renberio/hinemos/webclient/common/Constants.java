/*
 * Shared row counts, request attribute keys, grid positions and a date pattern used across the web
 * client.
 */
package com.renberio.hinemos.webclient.common;

/**
 * 一般的に取り扱う定数を提供します。
 * 
 */
public class Constants {

	/**
	 * Row counts are 100 for event lists and 1000 for monitor scope and status lists.
	 */
	public static final int EVENT_ROW_NUM = 100;
	public static final int MONITOR_SCOPE_ROW_NUM = 1000;
	public static final int MONITOR_STATUS_ROW_NUM = 1000;
	public static final String NODE_FILTER_PROPERTIES = "node_filter_properties";
	public static final String HISTORY_FILTER_PROPERTIES = "history_filter_properties";
	public static final String ACTION_DATA_REQUEST = "actionData";

	public static final int TWO_GRID_LEFT_POSITION = 0;
	public static final int TWO_GRID_RIGHT_POSITION = 1;

	/**
	 * The slashes are quoted, so they are literal separators between a four-digit year, two-digit
	 * month and two-digit day.
	 */
	public static final String DATE_YYYY_MM_DD = "yyyy'/'MM'/'dd";
}
