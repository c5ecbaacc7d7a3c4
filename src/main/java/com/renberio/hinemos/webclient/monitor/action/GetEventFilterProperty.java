/*
 * Fetches the event filter property tree from the monitor manager for the given locale, building a
 * new connection from the naming context on each call. Remote failures become
 * HinemosWebAccessException or HinemosWebRemoteException with event filter message keys.
 */
package com.renberio.hinemos.webclient.monitor.action;

import com.clustercontrol.bean.Property;
import com.clustercontrol.monitor.ejb.session.MonitorController;
import com.renberio.hinemos.webclient.exception.HinemosWebAccessException;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebRemoteException;
import com.renberio.hinemos.webclient.monitor.util.EjbConnectionManager;

import java.rmi.AccessException;
import java.rmi.RemoteException;
import java.util.Locale;

import org.jnp.interfaces.NamingContext;

/**
 * イベント取得用フィルタプロパティをマネージャから取得するクラス
 */
public class GetEventFilterProperty {

	private NamingContext m_namingContext = null;

	public void setNamingContext(NamingContext namingContext) {
		this.m_namingContext = namingContext;
	}

	public Property getProperty(Locale locale) throws HinemosWebException {
		EjbConnectionManager ejbConnectionManager = new EjbConnectionManager();
		ejbConnectionManager.setNamingContext(m_namingContext);
		MonitorController monitor = ejbConnectionManager.getMonitorController();
		try {
			// The locale is sent to the manager with the request, and this class does no
			// localization itself; AccessException, a RemoteException subclass, is caught first so
			// it maps to the access key.
			return monitor.getEventFilterProperty(locale);
		} catch (AccessException e) {
			throw new HinemosWebAccessException("exception.monitor.event.filter.access", e);
		} catch (RemoteException e) {
			throw new HinemosWebRemoteException("exception.monitor.event.filter.remote", e);
		}
	}
}
