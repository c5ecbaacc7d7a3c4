/*
 * Fetches the detail Property of one event from the manager's MonitorController and turns its
 * children into grid rows for the event detail view. getEventInfoProperty builds a new monitor
 * EjbConnectionManager on the caller's NamingContext for each call. It looks the event up by
 * monitor, plugin, facility and receive time, and maps remote failures and a null answer to web
 * exceptions. doConvertToJson then takes that Property and makes one row from each direct child.
 */
package com.renberio.hinemos.webclient.monitor.business;

import com.clustercontrol.bean.Property;
import com.clustercontrol.monitor.ejb.session.MonitorController;
import com.renberio.hinemos.webclient.exception.HinemosWebAccessException;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebInvalidDataException;
import com.renberio.hinemos.webclient.exception.HinemosWebRemoteException;
import com.renberio.hinemos.webclient.json.GridDataJson;
import com.renberio.hinemos.webclient.monitor.form.EventInfoPropertyForm;
import com.renberio.hinemos.webclient.monitor.util.EjbConnectionManager;

import java.rmi.AccessException;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.StringEscapeUtils;
import org.jnp.interfaces.NamingContext;

/**
 * イベント受信画面のイベント詳細情報を保持するPropertyオブジェクトを取得するコンポーネント
 */
public class GetEventInfoPropertyBusiness {

	/**
	 * イベントを一意に識別するキー（監視項目ID、プラグインID、ファシリティID、受信日時）で詳細を取得します。
	 */
	public Property getEventInfoProperty(EventInfoPropertyForm form, NamingContext nmCtx, Locale locale)
			throws HinemosWebException {
		EjbConnectionManager ejbConnectionManager = new EjbConnectionManager();
		ejbConnectionManager.setNamingContext(nmCtx);
		MonitorController monitor = ejbConnectionManager.getMonitorController();
		Property property = null;
		try {
			// receiveTime is read as epoch milliseconds. The AccessException catch has to come
			// before the RemoteException one because AccessException extends RemoteException; in
			// the other order the first catch would be unreachable and the code would not compile.
			property = monitor.getEventInfoProperty(form.getMonitorId(), form.getPluginId(),
					form.getFacilityId(), new Date(form.getReceiveTime()), locale);
		} catch (AccessException e) {
			throw new HinemosWebAccessException("exception.monitor.event.info.access", e);
		} catch (RemoteException e) {
			throw new HinemosWebRemoteException("exception.monitor.event.info.remote", e);
		}
		// A null result becomes an invalid-data exception, so callers never receive null from this
		// method.
		if (property == null) {
			throw new HinemosWebInvalidDataException("exception.monitor.event.info.data");
		}
		return property;
	}

	/**
	 * 詳細の各項目を行 [名前, 値] に変換します。行IDは項目IDです。日時は言語の書式で表示します。
	 */
	public GridDataJson doConvertToJson(Property property, String lang) {
		GridDataJson result = new GridDataJson();
		// Dates appear in MEDIUM date and MEDIUM time style, in a Locale built from the lang code.
		DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, new Locale(lang));
		Object[] children = property.getChildren();
		for (int i = 0; i < children.length; i++) {
			// Only direct children become rows, and nested children are not flattened. Each child
			// must be a Property, or the cast throws.
			Property item = (Property) children[i];
			Object value = item.getValue();
			List<Object> row = new ArrayList<Object>();
			row.add(item.getName());
			if (value instanceof Date) {
				row.add(format.format((Date) value));
			} else {
				// Values other than dates are HTML-escaped, so "a<b" becomes "a&lt;b". A null
				// value gives an empty cell.
				row.add(value == null ? "" : StringEscapeUtils.escapeHtml(value.toString()));
			}
			// The row id is the item's ID, so the client can address a row by detail item.
			result.addRow(row, item.getID());
		}
		// The record count is the number of children, which is the number of rows added above.
		result.setRecords(children.length);
		return result;
	}
}
