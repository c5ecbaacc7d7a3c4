/*
 * Exercises the job management business and action classes directly, without servlets, against the
 * manager reached through one naming context that login() obtains once for the class. Business
 * classes take a form plus the context and return CommonJson, which json() turns into a JSONObject
 * for checking. Action classes get the context through setNamingContext and return beans or row
 * lists. Dates are compared as epoch ms from StandIn.time, and base is the start date for the
 * day-by-day run-schedule columns. The last test checks that each lookup with an unknown id throws
 * HinemosWebException carrying its own message key.
 */
package com.renberio.hinemos.webclient.jobmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.clustercontrol.bean.CommonTableTreeItem;
import com.clustercontrol.jobmanagement.bean.JobSchedule;
import com.clustercontrol.jobmanagement.bean.JobTreeItem;
import com.renberio.hinemos.webclient.StandIn;
import com.renberio.hinemos.webclient.common.DataProcess;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.jobmanagement.action.GetJobTree;
import com.renberio.hinemos.webclient.jobmanagement.action.GetRunSchedule;
import com.renberio.hinemos.webclient.jobmanagement.action.GetRunScheduleDetail;
import com.renberio.hinemos.webclient.jobmanagement.action.GetRunScheduleList;
import com.renberio.hinemos.webclient.jobmanagement.action.GetSchedule;
import com.renberio.hinemos.webclient.jobmanagement.business.GetForwardFileBusiness;
import com.renberio.hinemos.webclient.jobmanagement.business.GetForwardFileTableDefineBusiness;
import com.renberio.hinemos.webclient.jobmanagement.business.GetHistoryFilterPropertyBusiness;
import com.renberio.hinemos.webclient.jobmanagement.business.GetJobDetailBusiness;
import com.renberio.hinemos.webclient.jobmanagement.business.GetNodeDetailBusiness;
import com.renberio.hinemos.webclient.jobmanagement.business.GetRunScheduleDetailListBusiness;
import com.renberio.hinemos.webclient.jobmanagement.business.GetRunScheduleDetailListTableDefineBusiness;
import com.renberio.hinemos.webclient.jobmanagement.business.GetRunScheduleDetailTableDefineBusiness;
import com.renberio.hinemos.webclient.jobmanagement.business.GetScheduleTableDefineBusiness;
import com.renberio.hinemos.webclient.jobmanagement.form.ForwardFileForm;
import com.renberio.hinemos.webclient.jobmanagement.form.JobDetailForm;
import com.renberio.hinemos.webclient.jobmanagement.form.NodeDetailForm;
import com.renberio.hinemos.webclient.jobmanagement.form.RunScheduleDetailForm;
import com.renberio.hinemos.webclient.json.CommonJson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.jnp.interfaces.NamingContext;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The job management jobs, each through its business or action class and the stand-in manager.
 */
public class JobManagementTest {
	/**
	 * A session id present in the manager's data; the detail, node and forward-file tests all read
	 * it.
	 */
	private static final String SESSION = "20240501233000-000";
	/**
	 * Tree rows use the hex form of ids as row ids and parent ids, so expected values are built
	 * with the same DataProcess.stringToHex.
	 */
	private static final String UNIT01 = DataProcess.stringToHex("UNIT01");
	/**
	 * Set once in login() and shared by every test.
	 */
	private static NamingContext ctx;
	/**
	 * Midnight of 2024/05/01 in the default time zone; day column n in runSchedules is May n
	 * counted from this date.
	 */
	private static Date base;

	@BeforeClass
	public static void login() throws Exception {
		ctx = StandIn.login();
		base = new Date(StandIn.time("2024/05/01 00:00:00.000"));
	}

	private static JSONObject json(CommonJson answer) {
		return (JSONObject) answer.toJSON();
	}

	/** The cells of a row of a grid answer. */
	private static JSONArray cell(JSONObject json, int row) {
		// Grid answers keep each row's values in a cell array under rows.
		return json.getJSONArray("rows").getJSONObject(row).getJSONArray("cell");
	}

	@Test
	public void jobTree() throws Exception {
		GetJobTree action = new GetJobTree();
		action.setNamingContext(ctx);
		// The root has two children; the first child's first child is the net NET01, and the jobs
		// hang under it.
		JobTreeItem root = action.getJobTree(false, Locale.ENGLISH);
		assertEquals(2, root.getChildren().length);
		JobTreeItem net = root.getChildren()[0].getChildren()[0];
		assertEquals("NET01", net.getId());
		JobTreeItem job = net.getChildren()[0];
		// The action hands back names unescaped; escaping only happens in the JSON conversion, as
		// jobDetailTreeRows shows.
		assertEquals("Backup <web> & rotate", job.getName());
		assertEquals("UNIT01", job.getJobunitId());
		assertEquals(Integer.valueOf(3), net.getChildren()[2].getType());
	}

	@Test
	public void jobDetailTreeRows() throws Exception {
		GetJobDetailBusiness business = new GetJobDetailBusiness();
		JobDetailForm form = new JobDetailForm();
		form.setSessionId(SESSION);
		// doLoadListInfoData fetches from the manager and doConvertToJson builds the tree grid
		// from that result, so the two run in this order on the same form.
		JSONObject json = json(business.doConvertToJson(form, business.doLoadListInfoData(form, ctx)));
		assertEquals(5, json.getJSONArray("rows").size());
		// cell 13-16: row id, level, parent id, leaf
		assertEquals(UNIT01, cell(json, 0).get(13));
		// Row 0 is the job unit at level 0 with parent NULL, row 1 hangs under it, and row 2 is a
		// leaf job at level 2 under NET01.
		assertEquals(0, cell(json, 0).get(14));
		assertEquals("NULL", cell(json, 0).get(15));
		assertEquals(UNIT01, cell(json, 1).get(15));
		JSONArray job = cell(json, 2);
		// Cell 5 holds the job name escaped, unlike the name the tree action returns.
		assertEquals("Backup &lt;web&gt; &amp; rotate", job.get(5));
		assertEquals(2, job.get(14));
		assertEquals(DataProcess.stringToHex("NET01"), job.get(15));
		assertEquals(true, job.get(16));
		// Cell 9 is escaped too, so the > between path parts turns into &gt;.
		assertEquals("Production&gt;Web", job.get(9));
		// Cell 11 of row 3 carries a date as epoch ms and is compared as a long.
		assertEquals(StandIn.time("2024/05/01 23:32:41.000"), cell(json, 3).getLong(11));
	}

	@Test
	public void nodeDetailSorted() throws Exception {
		NodeDetailForm form = new NodeDetailForm();
		form.setSessionId(SESSION);
		form.setJobunitId("UNIT01");
		form.setJobId("JOB01");
		// Only sord is set; with desc the answer lists web02 before web01.
		form.setSord("desc");
		GetNodeDetailBusiness business = new GetNodeDetailBusiness();
		JSONObject json = json(business.doConvertToJson(business.getNodeDetail(form, ctx, Locale.ENGLISH)));
		assertEquals("web02", cell(json, 0).get(2));
		assertEquals("web01", cell(json, 1).get(2));
		assertEquals(StandIn.time("2024/05/01 23:30:05.000"), cell(json, 1).getLong(4));
	}

	@Test
	public void forwardFilesSortedAndEscaped() throws Exception {
		ForwardFileForm form = new ForwardFileForm();
		form.setSessionId(SESSION);
		form.setJobunitId("UNIT01");
		form.setJobId("FJOB01");
		// Sorts on column 2, the file path, ascending; the <access> path comes before app.log
		// because both < and its escape & sort before a.
		form.setSidx("2");
		GetForwardFileBusiness business = new GetForwardFileBusiness();
		JSONObject json = json(business.doConvertToJson(business.getForwardFile(form, ctx)));
		assertEquals("/var/log/&lt;access&gt;.log", cell(json, 0).get(2));
		assertEquals("/var/log/app.log", cell(json, 1).get(2));
		assertEquals("Database server", cell(json, 0).get(6));

		GetForwardFileTableDefineBusiness header = new GetForwardFileTableDefineBusiness();
		JSONObject head = json(header.doConvertToJson(header.getForwardFileTableDefine(Locale.ENGLISH)));
		// Only the header's column count is checked here.
		assertEquals(9, head.getJSONArray("colNames").size());
	}

	@Test
	public void historyFilterTwoLevels() throws Exception {
		GetHistoryFilterPropertyBusiness business = new GetHistoryFilterPropertyBusiness();
		JSONArray rows = json(business.doConvertToJson(business.getHistoryFilterProperty(Locale.ENGLISH)))
				.getJSONArray("data");
		// Each row is an array with the id at 0, an editor object with a type at 2 and a level at
		// 3; startDate is a level-0 heading, and startDateFrom is a level-1 datetime entry under
		// it.
		assertEquals(8, rows.size());
		assertEquals("startDate", rows.getJSONArray(0).get(0));
		assertEquals(0, rows.getJSONArray(0).get(3));
		JSONArray from = rows.getJSONArray(1);
		assertEquals("startDateFrom", from.get(0));
		assertEquals("datetime", from.getJSONObject(2).get("type"));
		assertEquals(1, from.get(3));
		assertEquals("facilityId", rows.getJSONArray(7).get(0));
		assertEquals("text", rows.getJSONArray(7).getJSONObject(2).get("type"));
	}

	@Test
	public void schedules() throws Exception {
		GetSchedule action = new GetSchedule();
		action.setNamingContext(ctx);
		ArrayList<JobSchedule> list = action.getSchedule();
		assertEquals("Nightly backup", list.get(0).getName());
		// getJobName gives the job's name, not its id.
		assertEquals("Nightly net", list.get(0).getJobName());
		assertEquals("Every day 12:00", list.get(1).getSchedule());
		GetScheduleTableDefineBusiness header = new GetScheduleTableDefineBusiness();
		JSONObject head = json(header.doConvertToJson(header.getScheduleTableDefine(Locale.ENGLISH)));
		assertEquals(12, head.getJSONArray("colNames").size());
	}

	@Test
	public void runSchedules() throws Exception {
		GetRunScheduleList listAction = new GetRunScheduleList();
		listAction.setNamingContext(ctx);
		ArrayList<ArrayList<Object>> list = listAction.get();
		// A run-schedule row lists the schedule id and name, the job id and name, the job unit id
		// and the calendar id; the second schedule has no calendar, so index 5 is null.
		assertEquals("[SCH01, Nightly backup, NET01, Nightly net, UNIT01, CAL01]", list.get(0).toString());
		assertNull(list.get(1).get(5));

		GetRunSchedule action = new GetRunSchedule();
		action.setNamingContext(ctx);
		// Each row starting from base holds the schedule id followed by 28 day cells, 29 cells in
		// all; a day cell holds the start time where the schedule runs and null where it does not.
		ArrayList<ArrayList<Object>> rows = action.get(base);
		ArrayList<Object> sch01 = rows.get(0);
		assertEquals(29, sch01.size());
		assertEquals("SCH01", sch01.get(0));
		// May 1 (Wed) runs; May 3 (excluded Fri), 4-5 (weekend), 6 (excluded Mon) do not; May 7 runs
		assertEquals("23:30", sch01.get(1));
		for (int day = 3; day <= 6; day++) {
			assertNull(sch01.get(day));
		}
		assertEquals("23:30", sch01.get(7));
		// The second schedule has no calendar, so it shows its 12:00 time on May 4, a Saturday
		// that SCH01 skips.
		assertEquals("12:00", rows.get(1).get(4));
	}

	@Test
	public void runScheduleDetail() throws Exception {
		RunScheduleDetailForm form = new RunScheduleDetailForm();
		form.setScheduleId("SCH01");
		form.setJobunitId("UNIT01");
		GetRunScheduleDetailListBusiness business = new GetRunScheduleDetailListBusiness();
		// Unlike the other business classes, doConvertToJson here returns tree-grid rows as maps
		// with nodeid, parentid and a data map, not a CommonJson.
		List<Map<String, Object>> rows = business.doConvertToJson(business.getRunScheduleDetailList(form, ctx), form);
		assertEquals(5, rows.size());
		assertEquals(UNIT01, rows.get(0).get("nodeid"));
		// The root job unit has an empty parentid; child rows point at the hex id of their parent,
		// while the data map carries the plain parent id, such as NET01.
		assertEquals("", rows.get(0).get("parentid"));
		assertEquals(UNIT01, rows.get(1).get("parentid"));
		@SuppressWarnings("unchecked")
		Map<String, Object> job = (Map<String, Object>) rows.get(2).get("data");
		assertEquals("Backup &lt;web&gt; &amp; rotate", job.get("jobName"));
		assertEquals("NET01", job.get("parent"));
		assertEquals(2, job.get("level"));
		assertEquals("CAL01", job.get("calendarId"));
		GetRunScheduleDetailListTableDefineBusiness listHeader = new GetRunScheduleDetailListTableDefineBusiness();
		JSONObject head = json(listHeader.doConvertToJson(listHeader.getRunScheduleDetailListTableDefine(Locale.ENGLISH)));
		assertEquals("jobId", head.get("sortname"));

		GetRunScheduleDetail action = new GetRunScheduleDetail();
		action.setNamingContext(ctx);
		// The detail tree's root has the job unit as its first child, and the unit's first child's
		// first child is the job row.
		CommonTableTreeItem unit = action.get("SCH01", "UNIT01", base).getChildren()[0];
		ArrayList<Object> jobRow = unit.getChildren()[0].getChildren()[0].getData();
		// The detail row has 30 cells, the same number as the header colModel checked below.
		assertEquals(30, jobRow.size());
		assertEquals("JOB01", jobRow.get(1));
		assertNull(jobRow.get(4));
		assertEquals("23:30", jobRow.get(8));
		GetRunScheduleDetailTableDefineBusiness header = new GetRunScheduleDetailTableDefineBusiness();
		assertEquals(30, json(header.doConvertToJson(header.doLoadTableDefine(base, Locale.ENGLISH)))
				.getJSONArray("colModel").size());
	}

	/**
	 * Runs the call and requires a HinemosWebException whose message is the key; if the call
	 * returns normally, fail reports the key instead.
	 */
	private static void assertFails(String key, Call call) {
		try {
			call.run();
			fail(key);
		} catch (HinemosWebException e) {
			assertEquals(key, e.getMessage());
		}
	}

	/**
	 * A Runnable cannot throw the checked HinemosWebException, so the lambdas need this interface.
	 */
	private interface Call {
		void run() throws HinemosWebException;
	}

	@Test
	public void unknownSessionOrSchedule() {
		// Each lookup uses the id nope, which is not in the data, and each job reports its own
		// message key.
		JobDetailForm detail = new JobDetailForm();
		detail.setSessionId("nope");
		assertFails("exception.job.jobdetail.action", () -> new GetJobDetailBusiness().doLoadListInfoData(detail, ctx));
		NodeDetailForm node = new NodeDetailForm();
		node.setSessionId("nope");
		assertFails("exception.job.node.action", () -> new GetNodeDetailBusiness().getNodeDetail(node, ctx, Locale.ENGLISH));
		ForwardFileForm file = new ForwardFileForm();
		file.setSessionId("nope");
		assertFails("exception.job.forwardfile.action", () -> new GetForwardFileBusiness().getForwardFile(file, ctx));
		RunScheduleDetailForm schedule = new RunScheduleDetailForm();
		schedule.setScheduleId("nope");
		assertFails("exception.job.runscheduledetaillist.action",
				() -> new GetRunScheduleDetailListBusiness().getRunScheduleDetailList(schedule, ctx));
		GetRunScheduleDetail action = new GetRunScheduleDetail();
		action.setNamingContext(ctx);
		assertFails("exception.job.runscheduledetail.action", () -> action.get("nope", "UNIT01", base));
	}
}
