/*
 * Drives the login, logout and event-detail servlets with Spring mock requests and sessions,
 * against the manager that StandIn starts and points manager.url at. Each test logs in through
 * login(), which posts to LoginServlet and hands back the session now holding the login. Other
 * servlets are then called through HeaderServletsTest.call with that session. The tests check JSON
 * result codes and message keys: 0 for success, 1 for a refused or failed login, and 3 for bad
 * event-detail input. loginFailsWhenManagerUnreachable changes the shared manager.url property and
 * restores it in finally, so later tests still reach the manager.
 */
package com.renberio.hinemos.webclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renberio.hinemos.webclient.accesscontrol.servlet.LoginServlet;
import com.renberio.hinemos.webclient.accesscontrol.servlet.LogoutServlet;
import com.renberio.hinemos.webclient.jobmanagement.servlet.GetJobTableDefineServlet;
import com.renberio.hinemos.webclient.listener.SessionLifeCycleEventListener;
import com.renberio.hinemos.webclient.monitor.servlet.GetEventInfoPropertyServlet;
import com.renberio.hinemos.webclient.util.LoginManager;

import javax.servlet.http.HttpSessionEvent;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

/**
 * Login, logout, session expiry and the event detail, through the servlets and the stand-in manager.
 */
public class LoginTest {

	/**
	 * StandIn.start only starts a manager the first time it runs in the JVM, so every test class
	 * can call it without opening a second port.
	 */
	@BeforeClass
	public static void startManager() throws Exception {
		StandIn.start();
	}

	/**
	 * The credentials are arbitrary, but the test requires result 0 from them, so every test that
	 * logs in stops here if login breaks.
	 */
	private static MockHttpSession login() throws Exception {
		MockHttpSession session = new MockHttpSession();
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/login");
		request.setSession(session);
		request.addParameter("userId", "anyone");
		request.addParameter("password", "any");
		MockHttpServletResponse response = new MockHttpServletResponse();
		new LoginServlet().service(request, response);
		assertEquals(0, JSONObject.fromObject(response.getContentAsString()).getInt("result"));
		return session;
	}

	/**
	 * Builds the four key=value parameters that pick one event; receiveTime is epoch milliseconds
	 * written as text, such as the value StandIn.time gives for a date in the data file.
	 */
	private static String[] eventKey(String receiveTime) {
		return new String[] { "monitorId=PING01", "pluginId=MON_PNG", "facilityId=web01", "receiveTime=" + receiveTime };
	}

	@Test
	public void loginCallLogoutThenRefused() throws Exception {
		MockHttpSession session = login();
		// While the session is logged in, the call succeeds with result 0; this is the baseline
		// for the refusal after logout.
		assertEquals(0, HeaderServletsTest.call(new GetJobTableDefineServlet(), session).getInt("result"));

		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/logout");
		request.setSession(session);
		MockHttpServletResponse response = new MockHttpServletResponse();
		new LogoutServlet().service(request, response);
		// Logout answers with a redirect to /login rather than with JSON.
		assertEquals("/login", response.getRedirectedUrl());

		// The same session object is reused after logout, so result 1 with exception.access.login
		// shows that the servlet checks the login held by the session.
		JSONObject refused = HeaderServletsTest.call(new GetJobTableDefineServlet(), session);
		assertEquals(1, refused.getInt("result"));
		assertEquals("exception.access.login", refused.get("message"));
	}

	@Test
	public void loginFailsWhenManagerUnreachable() throws Exception {
		// Saves the shared property for the finally block, then points it at port 1 on loopback,
		// where the test expects the connection to fail.
		String url = System.getProperty("manager.url");
		System.setProperty("manager.url", "jnp://127.0.0.1:1");
		try {
			MockHttpServletRequest request = new MockHttpServletRequest("POST", "/login");
			MockHttpServletResponse response = new MockHttpServletResponse();
			// No session is set on this request, and getSession(false) must still be null
			// afterwards, so a failed login creates no session.
			new LoginServlet().service(request, response);
			JSONObject json = JSONObject.fromObject(response.getContentAsString());
			assertEquals(1, json.getInt("result"));
			assertEquals("exception.login.connect", json.get("message"));
			assertNull(request.getSession(false));
		} finally {
			System.setProperty("manager.url", url);
		}
	}

	@Test
	public void sessionEndLogsOut() throws Exception {
		MockHttpSession session = login();
		LoginManager loginManager = (LoginManager) session.getAttribute("loginManager");
		// Destroying the session through the listener must log the manager out, which clears its
		// naming context, and must also invalidate the session.
		new SessionLifeCycleEventListener().sessionDestroyed(new HttpSessionEvent(session));
		assertNull(loginManager.getNamingContext());
		assertTrue(session.isInvalid());
	}

	@Test
	public void eventDetail() throws Exception {
		// Turns the data file's receive time into epoch ms in the default time zone, the form the
		// servlet's receiveTime parameter takes.
		long receiveTime = StandIn.time("2024/05/01 10:15:30.250");
		JSONObject json = HeaderServletsTest.call(new GetEventInfoPropertyServlet(), login(), eventKey(String.valueOf(receiveTime)));
		assertEquals(0, json.getInt("result"));
		JSONArray rows = json.getJSONArray("rows");
		// Property rows are found by their id rather than by position; if several rows had the id
		// message, the last one would win.
		JSONObject message = null;
		for (int i = 0; i < rows.size(); i++) {
			if ("message".equals(rows.getJSONObject(i).get("id"))) {
				message = rows.getJSONObject(i);
			}
		}
		// Cell 1 holds the value HTML-escaped, so <, > and & come back as &lt;, &gt; and &amp;.
		assertEquals("No reply from &lt;web01&gt; &amp; retry failed", message.getJSONArray("cell").get(1));
	}

	@Test
	public void eventDetailErrors() throws Exception {
		MockHttpSession session = login();
		// Only two of the four key parameters are sent, which gives result 3 with the parameter
		// message key.
		JSONObject missing = HeaderServletsTest.call(new GetEventInfoPropertyServlet(), session, "monitorId=PING01", "pluginId=MON_PNG");
		assertEquals(3, missing.getInt("result"));
		assertEquals("exception.monitor.event.info.param", missing.get("message"));
		// All four parameters are present, but receiveTime 1 matches no event; this also gives
		// result 3, now with the data message key.
		JSONObject unknown = HeaderServletsTest.call(new GetEventInfoPropertyServlet(), session, eventKey("1"));
		assertEquals(3, unknown.getInt("result"));
		assertEquals("exception.monitor.event.info.data", unknown.get("message"));
	}
}
