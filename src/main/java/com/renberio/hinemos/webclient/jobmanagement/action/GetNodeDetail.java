/*
 * Fetches the per-node detail records of one job, identified by session, jobunit and job IDs, from
 * a JobController obtained through EjbConnectionManager. Failures become HinemosWebException types
 * with keys under exception.job.node. The naming context stored by setNamingContext is read on
 * each call.
 */
package com.renberio.hinemos.webclient.jobmanagement.action;

import com.clustercontrol.HinemosUnknownException;
import com.clustercontrol.JobInfoNotFoundException;
import com.clustercontrol.jobmanagement.bean.JobNodeDetail;
import com.clustercontrol.jobmanagement.ejb.session.JobController;
import com.renberio.hinemos.webclient.exception.HinemosWebAccessException;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebRemoteException;
import com.renberio.hinemos.webclient.jobmanagement.util.EjbConnectionManager;

import java.rmi.AccessException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Locale;

import org.jnp.interfaces.NamingContext;

public class GetNodeDetail {

	private NamingContext m_namingContext = null;


	public void setNamingContext(NamingContext namingContext) {
		m_namingContext = namingContext;
	}


	/**
	 * Passes all four arguments to getNodeDetailList unchanged. Nothing is checked here, so null
	 * IDs reach the server call as they are.
	 */
	public ArrayList<JobNodeDetail> getNodeDetailList(String sessionId,
			String jobunitId, String jobId, Locale locale)
			throws HinemosWebException {
		EjbConnectionManager ejbConnectionManager = new EjbConnectionManager();
		ejbConnectionManager.setNamingContext(m_namingContext);
		JobController job = ejbConnectionManager.getJobController();
		ArrayList<JobNodeDetail> records = null;
		try {
			records = job.getNodeDetailList(sessionId, jobunitId, jobId, locale);
		} catch (AccessException e) {
			// Access failures get their own key and exception type. This clause must come before
			// the RemoteException clause because AccessException extends RemoteException.
			throw new HinemosWebAccessException("exception.job.node.access", e);
		} catch (RemoteException e) {
			throw new HinemosWebRemoteException("exception.job.node.remote", e);
		} catch (JobInfoNotFoundException e) {
			// Job info not found and unknown errors share the action key and differ only in the
			// wrapped cause.
			throw new HinemosWebException("exception.job.node.action", e);
		} catch (HinemosUnknownException e) {
			throw new HinemosWebException("exception.job.node.action", e);
		}
		return records;
	}
}
