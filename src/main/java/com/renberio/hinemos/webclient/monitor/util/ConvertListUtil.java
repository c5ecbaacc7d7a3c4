/*
 * Turns monitor data beans (scope, status and event records) into lists of rows, each row an
 * ArrayList<Object> whose fixed positions hold the fields, and turns event rows back into
 * EventLogData. Dates in the rows become the Long from getTime(), or null when absent. The
 * sanitize methods run afterwards on those rows and HTML-escape chosen string columns in place, so
 * their column numbers must match the positions set by the matching converter.
 */
package com.renberio.hinemos.webclient.monitor.util;

import com.clustercontrol.monitor.bean.ScopeInfoData;
import com.clustercontrol.monitor.bean.StatusInfoData;
import com.clustercontrol.notify.monitor.ejb.entity.EventLogData;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * 
 * 監視用のデータクラスからArrayListにコンバートするユーティリティ
 *
 */
public class ConvertListUtil {

	/**
	 * 
	 * スコープ情報の一覧をArrayListに変換する。
	 * @param list スコープ情報データ
	 * 
	 * @return 変換後の一覧
	 */
	public static ArrayList<ArrayList<Object>> scopeInfoDataListToArrayList(ArrayList<ScopeInfoData> list) {
		ArrayList<ArrayList<Object>> ret = new ArrayList<ArrayList<Object>>();
		// An empty input gives an empty result; a null list throws NullPointerException.
		for (Iterator<ScopeInfoData> itr = list.iterator(); itr.hasNext();) {
			ArrayList<Object> status = new ArrayList<Object>();
			ScopeInfoData scopeInfoData = itr.next();
			// Each add passes the current row size as its index, so it appends; moving one of
			// these lines above an earlier one would throw IndexOutOfBoundsException.
			status.add(0, scopeInfoData.getPriority());
			status.add(1, scopeInfoData.getFacilityId());
			status.add(2, scopeInfoData.getFacilityPath());
			// A missing output date leaves null at position 3 instead of throwing.
			Long updateTime = null;
			if (null != scopeInfoData.getOutputDate()) {
				updateTime = scopeInfoData.getOutputDate().getTime();
			}
			status.add(3, updateTime);
			status.add(4, scopeInfoData.getSortValue());
			ret.add(status);
		}
		return ret;
	}

	/**
	 * スコープ情報の一覧の文字列項目をHTMLエスケープする。
	 * 
	 * @param list
	 */
	public static void sanitizeScopeInfoData(ArrayList<ArrayList<Object>> list) {

		// Rows are changed in place, and each non-null value is replaced by its escaped string.
		// Running this twice escapes again, turning "&" into "&amp;amp;".
		for (int count = 0; count < list.size(); count++) {
			// Only columns 1 and 2, the facility ID and path, are escaped; priority, time and sort
			// value at 0, 3 and 4 keep their types.
			ArrayList<Object> row = list.get(count);
			if (null != row.get(1)) row.set(1,  StringEscapeUtils.escapeHtml(row.get(1).toString()));
			if (null != row.get(2)) row.set(2,  StringEscapeUtils.escapeHtml(row.get(2).toString()));
		}
	}

	
	
	/**
	 * 
	 * 状態監視一覧画面のデータをArrayListに変換する。
	 * @param list 状態監視一覧データ
	 * 
	 * @return 変換後の一覧
	 */
	public static ArrayList<ArrayList<Object>> statusInfoDataListToArrayList(ArrayList<StatusInfoData> list) {
		ArrayList<ArrayList<Object>> ret = new ArrayList<ArrayList<Object>>();
		for (Iterator<StatusInfoData> itr = list.iterator(); itr.hasNext();) {
			ArrayList<Object> status = new ArrayList<Object>();
			StatusInfoData statusInfoData = itr.next();
			// This order is the layout sanitizeStatusInfoData relies on: strings at 1-5, 8 and 9,
			// times at 6 and 7.
			status.add(0, statusInfoData.getPriority());		// 重要度
			status.add(1, statusInfoData.getPluginId());		// プラグインID
			status.add(2, statusInfoData.getMonitorId());		// 監視項目ID
			status.add(3, statusInfoData.getFacilityId());	// ファシリティID
			status.add(4, statusInfoData.getFacilityPath());	// スコープ
			status.add(5, statusInfoData.getApplication());	// アプリケーション
			Long updateTime = null;
			if (null != statusInfoData.getOutputDate()) {
				updateTime = statusInfoData.getOutputDate().getTime();
			}
			status.add(6, updateTime);	// 更新日時
			Long outputTime = null;
			// The generation date goes to column 7 under the same null rule as the output date
			// above.
			if (null != statusInfoData.getGenerationDate()) {
				outputTime = statusInfoData.getGenerationDate().getTime();
			}
			status.add(7, outputTime);						// 出力日時
			status.add(8, statusInfoData.getMessageId());	// メッセージID
			status.add(9, statusInfoData.getMessage());		// メッセージ

			ret.add(status);
		}
		return ret;
	}
	/**
	 * 状態監視一覧の文字列項目をHTMLエスケープする。
	 * 
	 * @param list
	 */
	public static void sanitizeStatusInfoData(ArrayList<ArrayList<Object>> list) {

		// Columns 0, 6 and 7 are skipped, so priority and the Long times are not turned into
		// strings. Rows need at least ten entries, as built by statusInfoDataListToArrayList; a
		// shorter row throws IndexOutOfBoundsException.
		for (int count = 0; count < list.size(); count++) {
			ArrayList<Object> row = list.get(count);
			if (null != row.get(1)) row.set(1,  StringEscapeUtils.escapeHtml(row.get(1).toString()));
			if (null != row.get(2)) row.set(2,  StringEscapeUtils.escapeHtml(row.get(2).toString()));
			if (null != row.get(3)) row.set(3,  StringEscapeUtils.escapeHtml(row.get(3).toString()));
			if (null != row.get(4)) row.set(4,  StringEscapeUtils.escapeHtml(row.get(4).toString()));
			if (null != row.get(5)) row.set(5,  StringEscapeUtils.escapeHtml(row.get(5).toString()));
			if (null != row.get(8)) row.set(8,  StringEscapeUtils.escapeHtml(row.get(8).toString()));
			if (null != row.get(9)) row.set(9,  StringEscapeUtils.escapeHtml(row.get(9).toString()));
		}
	}
	
	/**
	 * 
	 * イベントの一覧をArrayListに変換する。
	 * @param list イベント一覧データ
	 * 
	 * @return 変換後の一覧
	 */
	public static ArrayList<ArrayList<Object>> eventLogDataListToArrayList(ArrayList<EventLogData> list) {
		ArrayList<ArrayList<Object>> ret = new ArrayList<ArrayList<Object>>();
		for (Iterator<EventLogData> itr = list.iterator(); itr.hasNext();) {
			ArrayList<Object> event = new ArrayList<Object>();
			EventLogData eventLogData = itr.next();
			// Unlike status rows, the two times come right after priority at 1 and 2, and strings
			// start at 3; the twelve positions line up with the names in
			// MonitorMappingUtil.getEventName.
			event.add(0, eventLogData.getPriority());
			Long receiveTime = null;
			if (null != eventLogData.getOutputDate()) {
				receiveTime = eventLogData.getOutputDate().getTime();
			}
			event.add(1, receiveTime);		// 受信日時
			Long outputTime = null;
			if (null != eventLogData.getGenerationDate()) {
				outputTime = eventLogData.getGenerationDate().getTime();
			}
			event.add(2,  outputTime);		// 出力日時
			event.add(3, eventLogData.getPluginId());
			event.add(4,eventLogData.getMonitorId());
			event.add(5, eventLogData.getFacilityId());
			event.add(6, eventLogData.getScopeText());
			event.add(7, eventLogData.getApplication());
			event.add(8, eventLogData.getMessageId());
			event.add(9, eventLogData.getMessage());
			event.add(10, eventLogData.getConfirmFlg());
			event.add(11, eventLogData.getConfirmUser());

			ret.add(event);
		}
		return ret;
	}

	/**
	 * イベント一覧の文字列項目をHTMLエスケープする。
	 * 
	 * @param list
	 */
	public static void sanitizeEventLogData(ArrayList<ArrayList<Object>> list) {

		// Escapes columns 3 to 9; priority, the two times, the confirm flag and the confirm user
		// at 0-2, 10 and 11 are left as they are.
		for (int count = 0; count < list.size(); count++) {
			ArrayList<Object> row = list.get(count);
			if (null != row.get(3)) row.set(3,  StringEscapeUtils.escapeHtml(row.get(3).toString()));
			if (null != row.get(4)) row.set(4,  StringEscapeUtils.escapeHtml(row.get(4).toString()));
			if (null != row.get(5)) row.set(5,  StringEscapeUtils.escapeHtml(row.get(5).toString()));
			if (null != row.get(6)) row.set(6,  StringEscapeUtils.escapeHtml(row.get(6).toString()));
			if (null != row.get(7)) row.set(7,  StringEscapeUtils.escapeHtml(row.get(7).toString()));
			if (null != row.get(8)) row.set(8,  StringEscapeUtils.escapeHtml(row.get(8).toString()));
			if (null != row.get(9)) row.set(9,  StringEscapeUtils.escapeHtml(row.get(9).toString()));
		}
	}
	
	/**
	 * 
	 * イベント一覧からイベントログのデータクラスに変換する。
	 * @param list ArrayList型の一覧データ
	 * 
	 * @return イベントログのデータクラスの一覧
	 */
	public static ArrayList<EventLogData> listToEventLogDataList(List<?> list) {
		ArrayList<EventLogData> eventLogDataList = new ArrayList<EventLogData>();
		// Each element must be an ArrayList in the event column layout, with priority and confirm
		// flag as numeric Strings and both times as java.util.Date objects (a Timestamp also
		// qualifies).
		for (Iterator<?> itr = list.iterator(); itr.hasNext();) {
			@SuppressWarnings("unchecked")
			ArrayList<Object> event = (ArrayList<Object>) itr.next();
			// Integer.valueOf turns "3" into 3, but throws NumberFormatException for a non-numeric
			// or null string such as "high".
			Integer priority = Integer.valueOf((String) event.get(0));
			// The new Timestamp takes the millisecond value of the Date; a null entry here or at
			// index 2 throws NullPointerException, so both dates are required.
			Timestamp outputDate = new Timestamp(((Date) event.get(1)).getTime());
			Timestamp generationDate = new Timestamp(((Date) event.get(2)).getTime());
			String pluginId = (String) event.get(3);
			String monitorId = (String) event.get(4);
			String facilityId = (String) event.get(5);
			String scopeText = (String) event.get(6);
			String application = (String) event.get(7);
			String messageId = (String) event.get(8);
			String message = (String) event.get(9);
			// Same parsing rule as priority: the flag must be a numeric String.
			Integer confirmFlg = Integer.valueOf((String) event.get(10));
			String confirmUser = (String) event.get(11);
			
			
			// Every field read above is set, so the bean carries all twelve columns, and the
			// result keeps input order.
			EventLogData eventLogData = new EventLogData();
			eventLogData.setPriority(priority);
			eventLogData.setOutputDate(outputDate);
			eventLogData.setGenerationDate(generationDate);
			eventLogData.setPluginId(pluginId);
			eventLogData.setMonitorId(monitorId);
			eventLogData.setFacilityId(facilityId);
			eventLogData.setScopeText(scopeText);
			eventLogData.setApplication(application);
			eventLogData.setMessageId(messageId);
			eventLogData.setMessage(message);
			eventLogData.setConfirmFlg(confirmFlg);
			eventLogData.setConfirmUser(confirmUser);
			
			eventLogDataList.add(eventLogData);
		}
		return eventLogDataList;
	}
}
