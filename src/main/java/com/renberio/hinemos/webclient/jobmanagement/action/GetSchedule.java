/*
 * Gets the full schedule list from the Hinemos manager as JobSchedule objects. setNamingContext
 * must be called first, because getSchedule builds a new EjbConnectionManager on each call from
 * the stored context. The controller's checked exceptions are translated into web-layer exceptions
 * with message keys under the schedule prefix.
 */
package com.renberio.hinemos.webclient.jobmanagement.action;

import com.clustercontrol.HinemosUnknownException;
import com.clustercontrol.JobMasterNotFoundException;
import com.clustercontrol.jobmanagement.bean.JobSchedule;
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
 * [スケジュール一覧] スケジュールの取得クラスです。
 */
public class GetSchedule {
    // ----- instance fields ----- //

    private NamingContext m_namingContext = null;

    // ----- instance methods ----- //

    /**
     * 接続するHinemosマネージャのコンテキストをセットします。
     *
     * @param namingContext 接続先のコンテキスト
     */
    public void setNamingContext(NamingContext namingContext) {
	// This value is read only when getSchedule creates its connection manager, so it must be set
	// before that call.
	this.m_namingContext = namingContext;
    }

    /**
     * Hinemosマネージャからスケジュールを取得します。
     *
     * @return スケジュール
     * @throws HinemosWebException Hinemosマネージャからの情報の取得に失敗した場合
     */
    public ArrayList<JobSchedule> getSchedule() throws HinemosWebException {
	EjbConnectionManager ejbConnectionManager = new EjbConnectionManager();
	// No connection is reused between calls; each call gets a fresh manager configured with the
	// current context.
	ejbConnectionManager.setNamingContext(m_namingContext);
	JobController job = ejbConnectionManager.getJobController();
	ArrayList<JobSchedule> list = null;

	// Hinemosマネージャからスケジュールを取得する
	try {
	    // list is assigned only when this call returns normally; otherwise a catch rethrows, so
	    // null never escapes through the normal path unless the controller itself returns null.
	    list = job.getScheduleList();
	} catch (AccessException e) {
	    // The AccessException catch has to precede the RemoteException catch because it is the
	    // subclass.
	    throw new HinemosWebAccessException("exception.job.schedule.access", e);
	} catch (RemoteException e) {
	    throw new HinemosWebRemoteException("exception.job.schedule.remote", e);
	} catch (JobMasterNotFoundException e) {
	    // JobMasterNotFoundException and HinemosUnknownException map to the same key, and the
	    // original stays attached as the cause.
	    throw new HinemosWebException("exception.job.schedule.action", e);
	} catch (HinemosUnknownException e) {
	    throw new HinemosWebException("exception.job.schedule.action", e);
	}

	return list;
    }
}
