/*
 * Marks a batch of events as confirmed on the monitor manager. Rows arrive in the grid's list form
 * and are converted by the monitor ConvertListUtil just before the call. A manager that cannot be
 * reached is reported as false rather than as an exception.
 */
package com.renberio.hinemos.webclient.monitor.action;

import com.clustercontrol.monitor.ejb.session.MonitorController;
import com.renberio.hinemos.webclient.exception.HinemosWebAccessException;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebRemoteException;
import com.renberio.hinemos.webclient.monitor.util.ConvertListUtil;
import com.renberio.hinemos.webclient.monitor.util.EjbConnectionManager;

import java.rmi.AccessException;
import java.rmi.RemoteException;
import java.util.ArrayList;

import org.jnp.interfaces.NamingContext;

/**
 * イベントの一括確認を行うクラス
 */
public class ConfirmEvent {
	/** 確認済 */
	private static final int CONFIRMED = 1;

	private NamingContext m_namingContext = null;

	public void setNamingContext(NamingContext namingContext) {
		this.m_namingContext = namingContext;
	}

	/**
	 * 一覧の行（ConvertListUtil.listToEventLogDataList の形式）のイベントを確認済にします。
	 * @return true：成功、false：マネージャに接続できない場合
	 */
	public boolean confirm(ArrayList<ArrayList<Object>> entryKey) throws HinemosWebException {
		EjbConnectionManager ejbConnectionManager = new EjbConnectionManager();
		ejbConnectionManager.setNamingContext(m_namingContext);
		MonitorController monitor = ejbConnectionManager.getMonitorController();
		// A null controller is treated as no connection and reported as false before any row
		// conversion happens.
		if (monitor == null) {
			return false;
		}
		try {
			// Every event in the list gets the same confirmed state; AccessException is caught
			// ahead of RemoteException because it is a subclass.
			monitor.setConfirm(ConvertListUtil.listToEventLogDataList(entryKey), CONFIRMED);
		} catch (AccessException e) {
			throw new HinemosWebAccessException("exception.monitor.event.confirm.access", e);
		} catch (RemoteException e) {
			throw new HinemosWebRemoteException("exception.monitor.event.confirm.remote", e);
		}
		return true;
	}
}
