/*
 * Asks the job manager for the forwarded files of one job in one session and maps its failures to
 * web exceptions. The naming context must be set before getForwardFileList is called, because each
 * call builds a fresh EjbConnectionManager from it to obtain the JobController.
 */
package com.renberio.hinemos.webclient.jobmanagement.action;

import com.clustercontrol.HinemosUnknownException;
import com.clustercontrol.JobInfoNotFoundException;
import com.clustercontrol.jobmanagement.bean.JobForwardFile;
import com.clustercontrol.jobmanagement.ejb.session.JobController;
import com.renberio.hinemos.webclient.exception.HinemosWebAccessException;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebRemoteException;
import com.renberio.hinemos.webclient.jobmanagement.util.EjbConnectionManager;

import java.rmi.AccessException;
import java.rmi.RemoteException;
import java.util.ArrayList;

import org.jnp.interfaces.NamingContext;

/**
 * Fetches the forwarded files of one file job within a session.
 */
public class GetForwardFile {

	private NamingContext m_namingContext = null;

	public void setNamingContext(NamingContext namingContext) {
		m_namingContext = namingContext;
	}

	public ArrayList<JobForwardFile> getForwardFileList(String sessionId,
			String jobunitId, String jobId) throws HinemosWebException {
		EjbConnectionManager ejbConnectionManager = new EjbConnectionManager();
		ejbConnectionManager.setNamingContext(m_namingContext);
		JobController job = ejbConnectionManager.getJobController();
		ArrayList<JobForwardFile> records = null;
		try {
			// AccessException is caught before RemoteException because it is a subclass and its
			// catch would otherwise be unreachable; JobInfoNotFoundException and
			// HinemosUnknownException both map to the same action message key.
			records = job.getForwardFileList(sessionId, jobunitId, jobId);
		} catch (AccessException e) {
			throw new HinemosWebAccessException("exception.job.forwardfile.access", e);
		} catch (RemoteException e) {
			throw new HinemosWebRemoteException("exception.job.forwardfile.remote", e);
		} catch (JobInfoNotFoundException e) {
			throw new HinemosWebException("exception.job.forwardfile.action", e);
		} catch (HinemosUnknownException e) {
			throw new HinemosWebException("exception.job.forwardfile.action", e);
		}
		return records;
	}
}
