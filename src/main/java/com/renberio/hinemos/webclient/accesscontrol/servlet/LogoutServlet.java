/*
 * Ends the user's login when the logout URL is requested, then sends the browser back to the login
 * page. GET and POST are handled the same way. The session object itself is kept alive.
 */
package com.renberio.hinemos.webclient.accesscontrol.servlet;

import com.renberio.hinemos.webclient.accesscontrol.util.LoginSessionManager;
import com.renberio.hinemos.webclient.servlet.CommonServlet;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

public class LogoutServlet extends HttpServlet{
	
	private static final long serialVersionUID = -7779138982488178793L;
	private static Logger m_log = Logger.getLogger(CommonServlet.class);

	public void doGet(HttpServletRequest request, HttpServletResponse response) {
		
		// getSession(true) creates a session if none exists, so processLogout always receives a
		// non-null session.
		HttpSession session = request.getSession(true);
		// Passing false logs the user out and drops the login attribute but leaves the session
		// valid.
		LoginSessionManager.processLogout(session, false);
		try {
			// The redirect target is built from the context path, so it resolves wherever the
			// application is deployed.
			response.sendRedirect(request.getContextPath()+"/login");
		} catch (IOException e) {
			// A failed redirect is only logged, and no error reaches the client.
			m_log.error(e.getMessage());
		}
	}
	
	protected void doPost(HttpServletRequest request, HttpServletResponse response) {
		doGet(request, response);
	}
	
}
