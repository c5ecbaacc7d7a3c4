/*
 * Maps table column numbers to column names for the event list, the monitor list and a
 * string-value list. Each map is a HashMap filled once in an anonymous subclass initializer and
 * only read through its getter.
 */
package com.renberio.hinemos.webclient.monitor.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 監視系のマッピングマップ定数のユーティリティクラス。
 *
 */
public class MonitorMappingUtil {

	/**
	 * Keys 0-11 follow the row layout of ConvertListUtil.eventLogDataListToArrayList, so a column
	 * number from that row gives its name, e.g. 5 gives "facilityId".
	 */
	private static final Map<Integer, String> EVENT_COLUMN_NAME_MAP = new HashMap<Integer, String>() {

		private static final long serialVersionUID = -6098871711845747731L;

		{
			put(0, "priority");			// 重要度
			put(1, "receiveTime");		// 受信日時
			put(2, "outputDate");		// 出力日時
			put(3, "pluginId");			// プラグインID
			put(4, "monitorId");		// 監視項目ID
			put(5, "facilityId");		// ファシリティID
			put(6, "scope");	// スコープ
			put(7, "application");		// アプリケーション
			put(8, "messageId");		// メッセージID
			put(9, "message");			// メッセージ
			put(10, "confirmed");		// 確認
			put(11, "confirmUser");		// 確認ユーザ
		}
	};

	/**
	 * 
	 * イベントログのテーブルのカラムのidからカラム名を取得する。
	 * 
	 * @param id
	 * @return カラム名
	 */
	public static final String getEventName(int id) {
		// An id outside 0-11 gives null rather than an exception.
		return EVENT_COLUMN_NAME_MAP.get(id);
	}
	
	private static final Map<Integer, String> MONITOR_COLUMN_NAME_MAP = new HashMap<Integer, String>() {
		
		private static final long serialVersionUID = -6098871711845747731L;
		{
			put(0, "monitorId");
			put(1, "description");
			put(2, "facilityId");
			put(3, "monitorType");
			put(4, "calendarId");
			put(5, "runInterval");
			put(6, "validFlag");
			put(7, "createUser");
			put(8, "createTime");
			put(9, "updateUser");
			put(10, "updateTime");
		}
		
	};
	
	/**
	 * Ids 0-10 are mapped; any other id gives null.
	 */
	public static final String getMonitorName(int id) {
		return MONITOR_COLUMN_NAME_MAP.get(id);
	}
	
	private static final Map<Integer, String> STRING_VALUE_COLUMN_NAME_MAP = new HashMap<Integer, String>() {
		
		private static final long serialVersionUID = -6098871711845747731L;
		{
			put(0, "orderNo");
			put(1, "processType");
			put(2, "description");
			put(3, "validFlg");
			put(4, "messageId");
		}
		
	};
	
	/**
	 * Only ids 0-4 are mapped: 3 gives "validFlg", while 5 gives null.
	 */
	public static final String getStringValue(int id) {
		return STRING_VALUE_COLUMN_NAME_MAP.get(id);
	}

}
