/*
 * Retrieves the job tree from a JobController obtained through EjbConnectionManager, passing
 * treeOnly and locale through unchanged. Each checked failure is rethrown as a HinemosWebException
 * type under the exception.job.tree keys. The naming context is set separately through
 * setNamingContext and read on each getJobTree call.
 */
package com.renberio.hinemos.webclient.jobmanagement.action;

import com.clustercontrol.HinemosUnknownException;
import com.clustercontrol.JobMasterNotFoundException;
import com.clustercontrol.NotifyNotFoundException;
import com.clustercontrol.UserNotFoundException;
import com.clustercontrol.jobmanagement.bean.JobTreeItem;
import com.clustercontrol.jobmanagement.ejb.session.JobController;
import com.renberio.hinemos.webclient.exception.HinemosWebAccessException;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebRemoteException;
import com.renberio.hinemos.webclient.jobmanagement.util.EjbConnectionManager;

import java.rmi.AccessException;
import java.rmi.RemoteException;
import java.util.Locale;

import org.jnp.interfaces.NamingContext;

public class GetJobTree {
	private NamingContext m_namingContext = null;

	public void setNamingContext(NamingContext namingContext) {
		m_namingContext = namingContext;
	}


	/**
	 * Every call creates a fresh EjbConnectionManager from the stored context, so no connection
	 * state carries over between calls.
	 */
	public JobTreeItem getJobTree(boolean treeOnly, Locale locale)
			throws HinemosWebException {
		EjbConnectionManager ejbConnectionManager = new EjbConnectionManager();
		ejbConnectionManager.setNamingContext(m_namingContext);
		JobController job = ejbConnectionManager.getJobController();
		JobTreeItem item = null;
		try {
			item = job.getJobTree(treeOnly, locale);
		} catch (AccessException e) {
			// The AccessException clause must stay ahead of the RemoteException clause, its
			// superclass, or the code will not compile. The cause is kept for both.
			throw new HinemosWebAccessException("exception.job.tree.access", e);
		} catch (RemoteException e) {
			throw new HinemosWebRemoteException(
					"exception.job.tree.remote", e);
		} catch (NotifyNotFoundException e) {
			// Notify, unknown, job master and user lookup failures all collapse into the same
			// action key. The original exception is kept as the cause.
			throw new HinemosWebException("exception.job.tree.action", e);
		} catch (HinemosUnknownException e) {
			throw new HinemosWebException("exception.job.tree.action", e);
		} catch (JobMasterNotFoundException e) {
			throw new HinemosWebException("exception.job.tree.action", e);
		} catch (UserNotFoundException e) {
			throw new HinemosWebException("exception.job.tree.action", e);
		}
		return item;
	}
}
