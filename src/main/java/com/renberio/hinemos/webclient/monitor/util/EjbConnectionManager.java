/*
 * Obtains a MonitorController EJB through a JNDI naming context held per instance.
 * setNamingContext must be called first; getMonitorController then looks up the home interface and
 * creates the controller.
 */
package com.renberio.hinemos.webclient.monitor.util;

import com.clustercontrol.monitor.ejb.session.MonitorController;
import com.clustercontrol.monitor.ejb.session.MonitorControllerHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;
import org.jnp.interfaces.NamingContext;

/**
 * 監視のJNDI接続用ユーティリティクラス。
 *
 */
public class EjbConnectionManager {
	private static Logger m_log = Logger.getLogger(EjbConnectionManager.class);
	
	/**
	 * Null until setNamingContext is called; getMonitorController would then throw
	 * NullPointerException, which it does not catch.
	 */
	private NamingContext m_ctx = null;
	/**
	 * 接続設定
	 * 
	 * @param ctx
	 */
	public void setNamingContext(NamingContext ctx) {
		m_ctx = ctx;
	}	
	/**
	 * 
	 * MonitorControllerの接続生成
	 * 
	 * @return MonitorController。失敗時はnull
	 */
	public MonitorController getMonitorController() {
		// Each call repeats the lookup and create(), with nothing cached. Naming, remote and
		// create failures are logged and give null, so callers must check the result.
		try {
			MonitorControllerHome home = (MonitorControllerHome) m_ctx.lookup("MonitorController");
			return home.create();
		} catch(NamingException e) {
			m_log.error("getMonitorController: " + e.getMessage());
		} catch(RemoteException e) {
			m_log.error("getMonitorController: " + e.getMessage());
		} catch(CreateException e) {
			m_log.error("getMonitorController: " + e.getMessage());
		}
		return null;
	}
	
}
