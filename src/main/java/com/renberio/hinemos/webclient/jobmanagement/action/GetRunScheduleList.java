/*
 * Retrieves the schedule list from the Hinemos manager's job controller as rows of objects.
 * setNamingContext must be called before get, because get creates a new EjbConnectionManager on
 * each call and passes it the stored context. Access and remote failures become their own
 * web-layer exception types. The two manager-side exceptions share one message key under the
 * generic HinemosWebException.
 */
package com.renberio.hinemos.webclient.jobmanagement.action;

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

import org.jnp.interfaces.NamingContext;

/**
 * [スケジュール実行結果一覧(月間) フィルタ用選択値入力] スケジュールの取得クラスです。
 */
public class GetRunScheduleList {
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
	 * Hinemosマネージャからスケジュールを取得します。
	 *
	 * @return スケジュール
	 * @throws HinemosWebException Hinemosマネージャからの情報の取得に失敗した場合
	 */
	public ArrayList<ArrayList<Object>> get()
		throws HinemosWebException {
		EjbConnectionManager ejbConnectionManager = new EjbConnectionManager();
		// The field starts as null, so the context must have been set earlier for this to carry a
		// real connection target.
		ejbConnectionManager.setNamingContext(m_namingContext);
		JobController job = ejbConnectionManager.getJobController();
		ArrayList<ArrayList<Object>> list = null;

		//Hinemosマネージャからスケジュールを取得する
		try {
			// list becomes non-null only through this assignment; if the call throws, the method
			// exits through one of the catches.
			list = job.getRunScheduleList();
		} catch (AccessException e) {
			// This catch must come before RemoteException because AccessException subclasses it.
			throw new HinemosWebAccessException("exception.job.runschedulelist.access", e);
		} catch (RemoteException e) {
			throw new HinemosWebRemoteException("exception.job.runschedulelist.remote", e);
		} catch (JobMasterNotFoundException e) {
			throw new HinemosWebException("exception.job.runschedulelist.action", e);
		} catch (HinemosUnknownException e) {
			throw new HinemosWebException("exception.job.runschedulelist.action", e);
		}

		// The controller's list is returned as received, with no filtering or reshaping here.
		return list;
	}
}
