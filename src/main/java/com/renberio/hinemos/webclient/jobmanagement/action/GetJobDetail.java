/*
 * Fetches a job detail item for one session ID from a JobController that EjbConnectionManager
 * supplies. Each checked failure is rewrapped as a HinemosWebException type carrying a message key
 * under exception.job.jobdetail. getJobDetail builds a new EjbConnectionManager on every call. It
 * hands that manager whatever context setNamingContext last stored, which is null until the setter
 * is called.
 */
package com.renberio.hinemos.webclient.jobmanagement.action;

import com.clustercontrol.HinemosUnknownException;
import com.clustercontrol.JobInfoNotFoundException;
import com.clustercontrol.JobMasterNotFoundException;
import com.clustercontrol.bean.CommonTableTreeItem;
import com.clustercontrol.jobmanagement.ejb.session.JobController;
import com.renberio.hinemos.webclient.exception.HinemosWebAccessException;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebRemoteException;
import com.renberio.hinemos.webclient.jobmanagement.util.EjbConnectionManager;

import java.rmi.AccessException;
import java.rmi.RemoteException;

import org.jnp.interfaces.NamingContext;

public class GetJobDetail {
	/**
	 * Stays null until setNamingContext is called, and is read again on every getJobDetail call.
	 */
	private NamingContext m_namingContext = null;

	public void setNamingContext(NamingContext namingContext) {
		m_namingContext = namingContext;
	}

	public CommonTableTreeItem getJobDetail(String sessionId)
			throws HinemosWebException {
		// No connection manager is kept between calls, so a context set later applies to the next
		// call.
		EjbConnectionManager ejbConnectionManager = new EjbConnectionManager();
		ejbConnectionManager.setNamingContext(m_namingContext);
		JobController job = ejbConnectionManager.getJobController();
		CommonTableTreeItem item = null;
		try {
			item = job.getDetailList(sessionId);
		} catch (AccessException e) {
			// The AccessException clause has to come before the RemoteException clause because
			// AccessException is a subclass of it. Swapping the two would leave this clause
			// unreachable, and the code would not compile.
			throw new HinemosWebAccessException(
					"exception.job.jobdetail.access", e);
		} catch (RemoteException e) {
			throw new HinemosWebRemoteException(
					"exception.job.jobdetail.remote", e);
		} catch (JobInfoNotFoundException e) {
			// Job info not found, unknown and job master not found errors all use one action key,
			// so only the wrapped cause tells them apart.
			throw new HinemosWebException("exception.job.jobdetail.action", e);
		} catch (HinemosUnknownException e) {
			throw new HinemosWebException("exception.job.jobdetail.action", e);
		} catch (JobMasterNotFoundException e) {
			throw new HinemosWebException("exception.job.jobdetail.action", e);
		}
		return item;
	}
}
