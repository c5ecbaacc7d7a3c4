/*
 * Creates a RepositoryController session through the manager's JNDI naming context.
 * setNamingContext must be called before getRepositoryController. That method looks up the
 * RepositoryController home and creates a session; naming, remote and create failures are logged
 * and give null.
 */
package com.renberio.hinemos.webclient.repository.util;

import com.clustercontrol.repository.ejb.session.RepositoryController;
import com.clustercontrol.repository.ejb.session.RepositoryControllerHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;
import org.jnp.interfaces.NamingContext;

/**
 * リポジトリのJNDI接続用ユーティリティクラス。
 *
 */
public class EjbConnectionManager {
	private static Logger m_log = Logger.getLogger(EjbConnectionManager.class);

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
	 * RepositoryControllerの接続生成
	 *
	 * @return RepositoryController。失敗時はnull
	 */
	public RepositoryController getRepositoryController() {
		try {
			// With m_ctx still null, this lookup throws NullPointerException, and none of the
			// catches below handle it.
			RepositoryControllerHome home = (RepositoryControllerHome) m_ctx.lookup("RepositoryController");
			return home.create();
		} catch(NamingException e) {
			m_log.error("getRepositoryController: " + e.getMessage());
		} catch(RemoteException e) {
			m_log.error("getRepositoryController: " + e.getMessage());
		} catch(CreateException e) {
			m_log.error("getRepositoryController: " + e.getMessage());
		}
		return null;
	}

}
