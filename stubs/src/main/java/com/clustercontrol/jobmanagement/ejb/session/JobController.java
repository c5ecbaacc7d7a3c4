package com.clustercontrol.jobmanagement.ejb.session;

import com.clustercontrol.CalendarNotFountException;
import com.clustercontrol.HinemosUnknownException;
import com.clustercontrol.JobInfoNotFoundException;
import com.clustercontrol.JobMasterNotFoundException;
import com.clustercontrol.NotifyNotFoundException;
import com.clustercontrol.UserNotFoundException;
import com.clustercontrol.bean.CommonTableTreeItem;
import com.clustercontrol.jobmanagement.bean.JobForwardFile;
import com.clustercontrol.jobmanagement.bean.JobNodeDetail;
import com.clustercontrol.jobmanagement.bean.JobSchedule;
import com.clustercontrol.jobmanagement.bean.JobTreeItem;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the manager's API: the job management's remote controller.
 */
public interface JobController extends Remote {
	JobTreeItem getJobTree(boolean treeOnly, Locale locale) throws NotifyNotFoundException,
			HinemosUnknownException, JobMasterNotFoundException, UserNotFoundException, RemoteException;

	CommonTableTreeItem getDetailList(String sessionId) throws JobInfoNotFoundException,
			HinemosUnknownException, JobMasterNotFoundException, RemoteException;

	ArrayList<JobNodeDetail> getNodeDetailList(String sessionId, String jobunitId, String jobId, Locale locale)
			throws JobInfoNotFoundException, HinemosUnknownException, RemoteException;

	ArrayList<JobForwardFile> getForwardFileList(String sessionId, String jobunitId, String jobId)
			throws JobInfoNotFoundException, HinemosUnknownException, RemoteException;

	ArrayList<JobSchedule> getScheduleList() throws JobMasterNotFoundException, HinemosUnknownException,
			RemoteException;

	ArrayList<ArrayList<Object>> getRunScheduleList() throws JobMasterNotFoundException,
			HinemosUnknownException, RemoteException;

	ArrayList<ArrayList<Object>> getRunSchedule(Date base) throws JobMasterNotFoundException,
			HinemosUnknownException, CalendarNotFountException, RemoteException;

	CommonTableTreeItem getRunScheduleDetailList(String scheduleId, String jobunitId)
			throws JobMasterNotFoundException, HinemosUnknownException, RemoteException;

	CommonTableTreeItem getRunScheduleDetail(String scheduleId, String jobunitId, Date base)
			throws JobMasterNotFoundException, HinemosUnknownException, CalendarNotFountException,
			RemoteException;
}
