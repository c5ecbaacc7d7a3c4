/*
 * Looks up the run schedule detail for one schedule and jobunit at a base Date, through a
 * JobController obtained from EjbConnectionManager. It returns the CommonTableTreeItem unchanged.
 * Checked exceptions are rethrown as HinemosWebException types with keys under
 * exception.job.runscheduledetail. Each call builds a new connection manager from the context that
 * setNamingContext last stored.
 */
package com.renberio.hinemos.webclient.jobmanagement.action;

import com.clustercontrol.CalendarNotFountException;
import com.clustercontrol.HinemosUnknownException;
import com.clustercontrol.JobMasterNotFoundException;
import com.clustercontrol.bean.CommonTableTreeItem;
import com.clustercontrol.jobmanagement.ejb.session.JobController;
import com.renberio.hinemos.webclient.exception.HinemosWebAccessException;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebRemoteException;
import com.renberio.hinemos.webclient.jobmanagement.util.EjbConnectionManager;

import java.rmi.AccessException;
import java.rmi.RemoteException;
import java.util.Date;

import org.jnp.interfaces.NamingContext;

public class GetRunScheduleDetail {
	private NamingContext m_namingContext = null;

	public void setNamingContext(NamingContext namingContext) {
		m_namingContext = namingContext;
	}

	/**
	 * scheduleId, jobunitId and base go straight to getRunScheduleDetail without checks, so nulls
	 * are passed along as they are.
	 */
	public CommonTableTreeItem get(String scheduleId, String jobunitId,
			Date base) throws HinemosWebException {
		EjbConnectionManager ejbConnectionManager = new EjbConnectionManager();
		ejbConnectionManager.setNamingContext(m_namingContext);
		JobController job = ejbConnectionManager.getJobController();
		CommonTableTreeItem item = null;
		try {
			item = job.getRunScheduleDetail(scheduleId, jobunitId, base);
		} catch (AccessException e) {
			// Access failures get the access key. This clause must stay ahead of the
			// RemoteException clause because AccessException extends RemoteException.
			throw new HinemosWebAccessException(
					"exception.job.runscheduledetail.access", e);
		} catch (RemoteException e) {
			throw new HinemosWebRemoteException(
					"exception.job.runscheduledetail.remote", e);
		} catch (JobMasterNotFoundException e) {
			// Job master, unknown and calendar lookup failures all map to the same action key,
			// with the cause kept.
			throw new HinemosWebException(
					"exception.job.runscheduledetail.action", e);
		} catch (HinemosUnknownException e) {
			throw new HinemosWebException(
					"exception.job.runscheduledetail.action", e);
		} catch (CalendarNotFountException e) {
			throw new HinemosWebException(
					"exception.job.runscheduledetail.action", e);
		}
		return item;
	}
}
