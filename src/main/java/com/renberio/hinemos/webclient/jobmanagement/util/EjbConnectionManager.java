/*
 * Obtains a JobController from the JNDI context set beforehand, by looking up "JobController" and
 * creating a session from its home. A failure is logged with its message only and reported as a
 * null return.
 */
package com.renberio.hinemos.webclient.jobmanagement.util;

import com.clustercontrol.jobmanagement.ejb.session.JobController;
import com.clustercontrol.jobmanagement.ejb.session.JobControllerHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;
import org.jnp.interfaces.NamingContext;

/**
 * ジョブ管理のJNDI接続用ユーティリティクラス。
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
	 * JobControllerの接続生成
	 *
	 * @return JobController。失敗時はnull
	 */
	public JobController getJobController() {
		try {
			// m_ctx must be set through setNamingContext first; a null context is not caught here.
			JobControllerHome home = (JobControllerHome) m_ctx.lookup("JobController");
			return home.create();
		} catch(NamingException e) {
			m_log.error("getJobController: " + e.getMessage());
		} catch(RemoteException e) {
			m_log.error("getJobController: " + e.getMessage());
		} catch(CreateException e) {
			m_log.error("getJobController: " + e.getMessage());
		}
		return null;
	}

}
