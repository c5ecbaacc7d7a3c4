/*
 * Stand-in manager for development and tests (not the real manager).
 */
package standin;

import com.clustercontrol.CalendarNotFountException;
import com.clustercontrol.JobInfoNotFoundException;
import com.clustercontrol.JobMasterNotFoundException;
import com.clustercontrol.bean.CommonTableTreeItem;
import com.clustercontrol.jobmanagement.bean.JobForwardFile;
import com.clustercontrol.jobmanagement.bean.JobNodeDetail;
import com.clustercontrol.jobmanagement.bean.JobSchedule;
import com.clustercontrol.jobmanagement.bean.JobTreeItem;
import com.clustercontrol.jobmanagement.ejb.session.JobController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.function.BiFunction;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import static standin.ManagerData.array;
import static standin.ManagerData.date;
import static standin.ManagerData.find;
import static standin.ManagerData.integer;
import static standin.ManagerData.str;

/**
 * The stand-in job controller: job tree, job sessions and schedules from the data file.
 */
class JobControllerImpl implements JobController {
	private final ManagerData m_data;

	JobControllerImpl(ManagerData data) {
		m_data = data;
	}

	@Override
	public JobTreeItem getJobTree(boolean treeOnly, Locale locale) {
		String name = str(m_data.root(), "jobTreeName");
		JobTreeItem root = new JobTreeItem(null, "", "", name == null ? "" : name, null);
		JSONArray units = array(m_data.root(), "jobunits");
		for (int i = 0; i < units.size(); i++) {
			JSONObject unit = units.getJSONObject(i);
			addJob(root, str(unit, "id"), unit);
		}
		return root;
	}

	private static void addJob(JobTreeItem parent, String jobunitId, JSONObject job) {
		JobTreeItem item = new JobTreeItem(parent, jobunitId, str(job, "id"), str(job, "name"), integer(job, "type"));
		JSONArray children = array(job, "children");
		for (int i = 0; i < children.size(); i++) {
			addJob(item, jobunitId, children.getJSONObject(i));
		}
	}

	@Override
	public CommonTableTreeItem getDetailList(String sessionId) throws JobInfoNotFoundException {
		JSONObject session = session(sessionId);
		JSONArray jobs = array(session, "jobs");
		CommonTableTreeItem root = new CommonTableTreeItem(null, new ArrayList<Object>());
		JSONObject unit = m_data.jobunit(str(session, "jobunitId"));
		if (unit == null) {
			return root;
		}
		ManagerData.jobRows(root, str(unit, "id"), unit, (jobunitId, job) -> {
			JSONObject run = find(jobs, "jobId", str(job, "id"));
			if (run == null) {
				return null;
			}
			String facilityId = str(run, "facilityId");
			boolean waitRule = run.optBoolean("waitRule", false);
			return new ArrayList<Object>(Arrays.asList(null, integer(run, "status"), integer(run, "endStatus"),
					integer(run, "endValue"), str(job, "id"), str(job, "name"), jobunitId, integer(job, "type"),
					facilityId, m_data.facilityPath(facilityId), Integer.valueOf(waitRule ? 1 : 0),
					date(run, "startRerunTime"), date(run, "endSuspendTime")));
		});
		return root;
	}

	@Override
	public ArrayList<JobNodeDetail> getNodeDetailList(String sessionId, String jobunitId, String jobId, Locale locale)
			throws JobInfoNotFoundException {
		JSONArray nodes = array(sessionJob(sessionId, jobunitId, jobId), "nodes");
		ArrayList<JobNodeDetail> result = new ArrayList<JobNodeDetail>();
		for (int i = 0; i < nodes.size(); i++) {
			JSONObject o = nodes.getJSONObject(i);
			JobNodeDetail detail = new JobNodeDetail();
			detail.setStatus(integer(o, "status"));
			detail.setEndValue(integer(o, "endValue"));
			detail.setFacilityId(str(o, "facilityId"));
			detail.setFacilityName(m_data.nodeName(str(o, "facilityId")));
			detail.setStartRerunTime(date(o, "startRerunTime"));
			detail.setEndSuspendTime(date(o, "endSuspendTime"));
			detail.setMessage(str(o, "message"));
			result.add(detail);
		}
		return result;
	}

	@Override
	public ArrayList<JobForwardFile> getForwardFileList(String sessionId, String jobunitId, String jobId)
			throws JobInfoNotFoundException {
		JSONArray files = array(sessionJob(sessionId, jobunitId, jobId), "forwardFiles");
		ArrayList<JobForwardFile> result = new ArrayList<JobForwardFile>();
		for (int i = 0; i < files.size(); i++) {
			JSONObject o = files.getJSONObject(i);
			JobForwardFile file = new JobForwardFile();
			file.setStatus(integer(o, "status"));
			file.setEndStatus(integer(o, "endStatus"));
			file.setFile(str(o, "file"));
			file.setSrcFacilityId(str(o, "srcFacilityId"));
			file.setSrcFacilityName(m_data.nodeName(str(o, "srcFacilityId")));
			file.setDstFacilityId(str(o, "dstFacilityId"));
			file.setDstFacilityName(m_data.nodeName(str(o, "dstFacilityId")));
			file.setStartTime(date(o, "startTime"));
			file.setEndTime(date(o, "endTime"));
			result.add(file);
		}
		return result;
	}

	/** The session of that id; JobInfoNotFoundException when unknown. */
	private JSONObject session(String sessionId) throws JobInfoNotFoundException {
		JSONObject session = m_data.session(sessionId);
		if (session == null) {
			throw new JobInfoNotFoundException("job session not found: " + sessionId);
		}
		return session;
	}

	/** A job's run in a session; JobInfoNotFoundException when the session or job is unknown. */
	private JSONObject sessionJob(String sessionId, String jobunitId, String jobId) throws JobInfoNotFoundException {
		JSONObject session = session(sessionId);
		JSONObject run = find(array(session, "jobs"), "jobId", jobId);
		if (run == null || (jobunitId != null && !jobunitId.equals(str(session, "jobunitId")))) {
			throw new JobInfoNotFoundException("job not found in session " + sessionId + ": " + jobunitId + "/" + jobId);
		}
		return run;
	}

	@Override
	public ArrayList<JobSchedule> getScheduleList() {
		ArrayList<JobSchedule> result = new ArrayList<JobSchedule>();
		JSONArray schedules = array(m_data.root(), "schedules");
		for (int i = 0; i < schedules.size(); i++) {
			JSONObject o = schedules.getJSONObject(i);
			JobSchedule schedule = new JobSchedule();
			schedule.setId(str(o, "id"));
			schedule.setName(str(o, "name"));
			schedule.setJobId(str(o, "jobId"));
			schedule.setJobName(jobName(o));
			schedule.setJobunitId(str(o, "jobunitId"));
			schedule.setCalendarId(str(o, "calendarId"));
			schedule.setSchedule(scheduleText(o));
			schedule.setValid(integer(o, "valid"));
			schedule.setCreateUser(str(o, "createUser"));
			schedule.setCreateTime(date(o, "createTime"));
			schedule.setUpdateUser(str(o, "updateUser"));
			schedule.setUpdateTime(date(o, "updateTime"));
			result.add(schedule);
		}
		return result;
	}

	/** "Every day HH:mm" when it runs on all days, else "Every Mon,Tue HH:mm". */
	private static String scheduleText(JSONObject schedule) {
		JSONArray days = array(schedule, "days");
		StringBuilder when = new StringBuilder();
		for (int i = 0; i < days.size(); i++) {
			when.append(i == 0 ? "" : ",").append(days.getString(i));
		}
		return "Every " + (days.size() == ManagerData.DAYS.length ? "day" : when) + " " + str(schedule, "time");
	}

	/** The name of the schedule's target job, or null. */
	private String jobName(JSONObject schedule) {
		JSONObject job = m_data.job(str(schedule, "jobunitId"), str(schedule, "jobId"));
		return job == null ? null : str(job, "name");
	}

	@Override
	public ArrayList<ArrayList<Object>> getRunScheduleList() {
		ArrayList<ArrayList<Object>> result = new ArrayList<ArrayList<Object>>();
		JSONArray schedules = array(m_data.root(), "schedules");
		for (int i = 0; i < schedules.size(); i++) {
			JSONObject o = schedules.getJSONObject(i);
			result.add(new ArrayList<Object>(Arrays.asList(str(o, "id"), str(o, "name"), str(o, "jobId"), jobName(o),
					str(o, "jobunitId"), str(o, "calendarId"))));
		}
		return result;
	}

	@Override
	public ArrayList<ArrayList<Object>> getRunSchedule(Date base) throws CalendarNotFountException {
		ArrayList<ArrayList<Object>> result = new ArrayList<ArrayList<Object>>();
		JSONArray schedules = array(m_data.root(), "schedules");
		for (int i = 0; i < schedules.size(); i++) {
			JSONObject o = schedules.getJSONObject(i);
			ArrayList<Object> row = new ArrayList<Object>();
			row.add(str(o, "id"));
			row.addAll(m_data.dayCells(o, base));
			result.add(row);
		}
		return result;
	}

	@Override
	public CommonTableTreeItem getRunScheduleDetailList(String scheduleId, String jobunitId)
			throws JobMasterNotFoundException {
		JSONObject schedule = schedule(scheduleId);
		String calendarId = str(schedule, "calendarId");
		return scheduleTree(schedule, (unitId, job) -> new ArrayList<Object>(Arrays.asList(null, str(job, "id"),
				str(job, "name"), integer(job, "type"), calendarId)));
	}

	@Override
	public CommonTableTreeItem getRunScheduleDetail(String scheduleId, String jobunitId, Date base)
			throws JobMasterNotFoundException, CalendarNotFountException {
		JSONObject schedule = schedule(scheduleId);
		ArrayList<Object> cells = m_data.dayCells(schedule, base);
		return scheduleTree(schedule, (unitId, job) -> {
			ArrayList<Object> row = new ArrayList<Object>(Arrays.asList(unitId, str(job, "id")));
			row.addAll(cells);
			return row;
		});
	}

	/** The schedule of that id; JobMasterNotFoundException when unknown. */
	private JSONObject schedule(String scheduleId) throws JobMasterNotFoundException {
		JSONObject schedule = m_data.schedule(scheduleId);
		if (schedule == null) {
			throw new JobMasterNotFoundException("schedule not found: " + scheduleId);
		}
		return schedule;
	}

	/** The schedule's job unit tree under an empty root, one row per job from the maker. */
	private CommonTableTreeItem scheduleTree(JSONObject schedule,
			BiFunction<String, JSONObject, ArrayList<Object>> maker) {
		CommonTableTreeItem root = new CommonTableTreeItem(null, new ArrayList<Object>());
		JSONObject unit = m_data.jobunit(str(schedule, "jobunitId"));
		if (unit != null) {
			ManagerData.jobRows(root, str(unit, "id"), unit, maker);
		}
		return root;
	}
}
