/*
 * Requests the run schedule for a base Date from a JobController obtained through
 * EjbConnectionManager. It returns the rows as lists of Object, exactly as getRunSchedule produced
 * them. Checked failures are converted into HinemosWebException types keyed under
 * exception.job.runschedule. The naming context comes from the last setNamingContext call and is
 * read again on each get call.
 */
package com.renberio.hinemos.webclient.jobmanagement.action;

import com.clustercontrol.CalendarNotFountException;
import com.clustercontrol.HinemosUnknownException;
import com.clustercontrol.JobMasterNotFoundException;
import com.clustercontrol.jobmanagement.ejb.session.JobController;
import com.renberio.hinemos.webclient.exception.HinemosWebAccessException;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebRemoteException;
import com.renberio.hinemos.webclient.jobmanagement.util.EjbConnectionManager;

import java.rmi.AccessException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;

import org.jnp.interfaces.NamingContext;

public class GetRunSchedule {
	private NamingContext m_namingContext = null;

	public void setNamingContext(NamingContext namingContext) {
		this.m_namingContext = namingContext;
	}

	/**
	 * Passes base to getRunSchedule unchanged and does not reshape the result. Any column order in
	 * the inner lists is set by the JobController side.
	 */
	public ArrayList<ArrayList<Object>> get(Date base)
			throws HinemosWebException {
		EjbConnectionManager ejbConnectionManager = new EjbConnectionManager();
		ejbConnectionManager.setNamingContext(m_namingContext);
		JobController job = ejbConnectionManager.getJobController();

		ArrayList<ArrayList<Object>> list = null;
		try {
			list = job.getRunSchedule(base);
		} catch (AccessException e) {
			// Access failures map to HinemosWebAccessException. This clause must come before the
			// RemoteException clause, since AccessException is a subclass of it.
			throw new HinemosWebAccessException(
					"exception.job.runschedule.access", e);
		} catch (RemoteException e) {
			throw new HinemosWebRemoteException(
					"exception.job.runschedule.remote", e);
		} catch (JobMasterNotFoundException e) {
			// Job master, unknown and calendar lookup failures share one action key. Only the
			// wrapped cause tells them apart.
			throw new HinemosWebException("exception.job.runschedule.action", e);
		} catch (HinemosUnknownException e) {
			throw new HinemosWebException("exception.job.runschedule.action", e);
		} catch (CalendarNotFountException e) {
			throw new HinemosWebException("exception.job.runschedule.action", e);
		}

		return list;
	}
}
