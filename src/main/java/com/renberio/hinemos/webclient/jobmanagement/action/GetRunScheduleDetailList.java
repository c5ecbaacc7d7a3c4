/*
 * Fetches one tree item from the Hinemos manager's job controller for a given schedule ID and job
 * unit ID. setNamingContext must be called before get, because get builds a new
 * EjbConnectionManager on every call and hands it the stored context. Checked failures from the
 * controller are rethrown as web-layer exceptions: access and remote failures get their own types,
 * and the two manager-side exceptions share one message key.
 */
package com.renberio.hinemos.webclient.jobmanagement.action;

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

import org.jnp.interfaces.NamingContext;

/**
 * [スケジュール実行結果一覧(月間)] ジョブユニットの取得クラスです。
 */
public class GetRunScheduleDetailList {
	// ----- instance fields ----- //

	private NamingContext m_namingContext = null;

	// ----- instance methods ----- //

	/**
	 * 接続するHinemosマネージャのコンテキストをセットします。
	 *
	 * @param namingContext 接続先のコンテキスト
	 */
	public void setNamingContext(NamingContext namingContext) {
		this.m_namingContext = namingContext;
	}

	/**
	 * Hinemosマネージャからジョブユニットを取得します。
	 *
	 * @param scheduleId スケジュールID
	 * @param jobunitId ジョブユニットID
	 * @return ジョブユニット
	 * @throws HinemosWebException Hinemosマネージャからの情報の取得に失敗した場合
	 */
	public CommonTableTreeItem get(String scheduleId, String jobunitId)
		throws HinemosWebException {
		EjbConnectionManager ejbConnectionManager = new EjbConnectionManager();
		// The stored context is passed on unchanged; if setNamingContext was never called, this is
		// the field's initial null.
		ejbConnectionManager.setNamingContext(m_namingContext);
		JobController job = ejbConnectionManager.getJobController();
		// The variable stays null only when the call below throws, and in that case the method
		// leaves by exception.
		CommonTableTreeItem item = null;

		//Hinemosマネージャからジョブユニットを取得する
		try {
			item = job.getRunScheduleDetailList(scheduleId, jobunitId);
		} catch (AccessException e) {
			// AccessException is a subclass of RemoteException, so this catch must come first; in
			// the other order it would be unreachable and would not compile.
			throw new HinemosWebAccessException("exception.job.runscheduledetaillist.access", e);
		} catch (RemoteException e) {
			throw new HinemosWebRemoteException("exception.job.runscheduledetaillist.remote", e);
		} catch (JobMasterNotFoundException e) {
			// Both manager-side exceptions use this key, so callers can tell them apart only by
			// the wrapped cause.
			throw new HinemosWebException("exception.job.runscheduledetaillist.action", e);
		} catch (HinemosUnknownException e) {
			throw new HinemosWebException("exception.job.runscheduledetaillist.action", e);
		}

		return item;
	}
}
