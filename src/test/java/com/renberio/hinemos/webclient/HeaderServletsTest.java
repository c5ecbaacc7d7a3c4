/*
 * Runs each grid header servlet through service on mock requests and checks the JSON it writes.
 * The checks cover column names and models, formatters, sort settings and, for the run schedule,
 * the date columns built from a base time. Requests go through a session whose LoginManager has
 * never logged in.
 */
package com.renberio.hinemos.webclient;

import static org.junit.Assert.assertEquals;

import com.renberio.hinemos.webclient.jobmanagement.servlet.GetHistoryTableDefineServlet;
import com.renberio.hinemos.webclient.jobmanagement.servlet.GetJobDetailTableDefineServlet;
import com.renberio.hinemos.webclient.jobmanagement.servlet.GetJobTableDefineServlet;
import com.renberio.hinemos.webclient.jobmanagement.servlet.GetNodeDetailTableDefineServlet;
import com.renberio.hinemos.webclient.jobmanagement.servlet.GetRunScheduleTableDefinesServlet;
import com.renberio.hinemos.webclient.monitor.servlet.GetScopeListTableDefineServlet;
import com.renberio.hinemos.webclient.monitor.servlet.GetStatusListTableDefineServlet;
import com.renberio.hinemos.webclient.servlet.CommonServlet;
import com.renberio.hinemos.webclient.util.LoginManager;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.servlet.http.HttpSession;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

/**
 * The header jobs, each through its servlet as the container calls it.
 */
public class HeaderServletsTest {

	/** Calls the servlet's doPost in a session holding a login manager; name=value pairs are parameters. */
	static JSONObject call(CommonServlet servlet, HttpSession session, String... params) throws Exception {
		// service sends this POST to doPost, which takes the same path as doGet.
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/");
		request.setSession(session);
		for (String param : params) {
			// Each param is split at "=", so "base=0" becomes parameter base with value "0".
			request.addParameter(param.split("=")[0], param.split("=")[1]);
		}
		MockHttpServletResponse response = new MockHttpServletResponse();
		servlet.service(request, response);
		// The servlet writes a single JSON object, which is parsed back for the assertions.
		return JSONObject.fromObject(response.getContentAsString());
	}

	static JSONObject call(CommonServlet servlet, String... params) throws Exception {
		MockHttpSession session = new MockHttpSession();
		// The attribute key must be "loginManager", the key CommonServlet reads. The LoginManager
		// is new and never logged in, so its NamingContext is null.
		session.setAttribute("loginManager", new LoginManager());
		return call(servlet, session, params);
	}

	private static JSONObject column(JSONObject header, int index) {
		// Column models are positional, so model i belongs to the colNames entry at position i.
		return header.getJSONArray("colModel").getJSONObject(index);
	}

	@Test
	public void jobListHeader() throws Exception {
		JSONObject json = call(new GetJobTableDefineServlet());
		assertEquals(0, json.getInt("result"));
		assertEquals(10, json.getJSONArray("colNames").size());
		assertEquals("Job ID", json.getJSONArray("colNames").get(0));
		// The first job column is named by field, "jobId", not by its index "0".
		assertEquals("jobId", column(json, 0).get("name"));
		assertEquals("grid-first-column", column(json, 0).get("classes"));
		assertEquals("hnmScope", column(json, 4).get("formatter"));
		assertEquals(3, column(json, 4).getJSONObject("formatoptions").getInt("pos"));
		assertEquals("hnmWaitRule", column(json, 5).get("formatter"));
		// The job list sorts by the field name "jobId" in ascending order, while the monitor
		// headers sort by index 0.
		assertEquals("jobId", json.get("sortname"));
		assertEquals("asc", json.get("sortorder"));
	}

	@Test
	public void jobDetailHeaderAppendsKeyColumn() throws Exception {
		JSONObject json = call(new GetJobDetailTableDefineServlet());
		// There are 14 models, and the last one, at position 13, is the key column named
		// keyColumnJs, placed after the other columns.
		assertEquals(14, json.getJSONArray("colModel").size());
		assertEquals("grid-tree-only-icon", column(json, 0).get("classes"));
		assertEquals("hnmRunStatus", column(json, 1).get("formatter"));
		assertEquals(8, column(json, 9).getJSONObject("formatoptions").getInt("pos"));
		assertEquals(true, column(json, 13).get("key"));
		assertEquals("keyColumnJs", json.getJSONArray("colNames").get(13));
		assertEquals(false, column(json, 4).get("sortable"));
		// sortname is the number 4 here, an index rather than a field name.
		assertEquals(4, json.getInt("sortname"));
	}

	@Test
	public void nodeDetailHeader() throws Exception {
		JSONObject json = call(new GetNodeDetailTableDefineServlet());
		assertEquals(7, json.getJSONArray("colNames").size());
		assertEquals("Facility Name", json.getJSONArray("colNames").get(3));
		assertEquals(2, column(json, 3).getJSONObject("formatoptions").getInt("pos"));
		assertEquals("hnmMsgBtn", column(json, 6).get("formatter"));
		assertEquals("left", column(json, 6).get("align"));
		assertEquals(2, json.getInt("sortname"));
	}

	@Test
	public void historyHeader() throws Exception {
		JSONObject json = call(new GetHistoryTableDefineServlet());
		assertEquals(15, json.getJSONArray("colNames").size());
		// History columns are named by field, with sessionId at position 3, and the grid sorts by
		// it in descending order.
		assertEquals("sessionId", column(json, 3).get("name"));
		assertEquals("hnmJob", column(json, 7).get("formatter"));
		assertEquals(8, column(json, 9).getJSONObject("formatoptions").getInt("pos"));
		assertEquals("hnmDatetime", column(json, 10).get("formatter"));
		assertEquals("sessionId", json.get("sortname"));
		assertEquals("desc", json.get("sortorder"));
	}

	@Test
	public void runScheduleHeadersStartAtBase() throws Exception {
		// base is epoch milliseconds, sent as a request parameter.
		long base = 1767225600000L;
		JSONObject json = call(new GetRunScheduleTableDefinesServlet(), "base=" + base);
		JSONArray headers = json.getJSONArray("headers");
		JSONObject left = headers.getJSONObject(0);
		JSONObject right = headers.getJSONObject(1);
		assertEquals(6, left.getJSONArray("colNames").size());
		assertEquals("scheduleId", column(left, 0).get("name"));
		assertEquals("grid-first-column", column(left, 0).get("classes"));
		assertEquals(29, right.getJSONArray("colNames").size());
		// MockHttpServletRequest's locale defaults to English, so the expected labels use the
		// English SHORT date format.
		DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT, Locale.ENGLISH);
		assertEquals(format.format(new Date(base)), right.getJSONArray("colNames").get(1));
		// Position 1 shows the date of base, and position 28 shows the date 27 days later: 27 ×
		// 86400000 ms = 2332800000 ms.
		assertEquals(format.format(new Date(base + 27 * 86400000L)), right.getJSONArray("colNames").get(28));
		assertEquals("hnmRunSchedule", column(right, 28).get("formatter"));
	}

	@Test
	public void runScheduleHeadersNeedBase() throws Exception {
		// Both a missing base and base=0 give result 3, the code for other failures, so a zero
		// base is rejected like a missing one.
		assertEquals(3, call(new GetRunScheduleTableDefinesServlet()).getInt("result"));
		assertEquals(3, call(new GetRunScheduleTableDefinesServlet(), "base=0").getInt("result"));
	}

	@Test
	public void monitorScopeListHeader() throws Exception {
		JSONObject json = call(new GetScopeListTableDefineServlet());
		assertEquals(3, json.getJSONArray("colNames").size());
		// The first scope column carries the priority style and formatter; it is the column sorted
		// by default.
		assertEquals("priority-cell", column(json, 0).get("classes"));
		assertEquals("hnmPriority", column(json, 0).get("formatter"));
		assertEquals(1, column(json, 2).getJSONObject("formatoptions").getInt("pos"));
		// The scope header is expected to report 1000 rows per page.
		assertEquals(1000, json.getInt("rowNum"));
	}

	@Test
	public void monitorStatusListHeader() throws Exception {
		JSONObject json = call(new GetStatusListTableDefineServlet());
		assertEquals(10, json.getJSONArray("colNames").size());
		assertEquals("Application", json.getJSONArray("colNames").get(5));
		assertEquals(3, column(json, 4).getJSONObject("formatoptions").getInt("pos"));
		assertEquals("hnmDatetime", column(json, 7).get("formatter"));
		// The status header sorts by index 0, the value the status business sets.
		assertEquals(0, json.getInt("sortname"));
	}
}
