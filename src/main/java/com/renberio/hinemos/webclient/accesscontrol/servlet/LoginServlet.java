/*
 * Serves a minimal login form on GET and performs the login on POST. The form posts userId and
 * password fields to the context path plus /login, and doPost reads the same two parameter names.
 * A successful login leaves the LoginManager in the HTTP session under "loginManager". A failed
 * login leaves the session untouched and returns an error JSON instead.
 */
package com.renberio.hinemos.webclient.accesscontrol.servlet;

import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.json.CommonJson;
import com.renberio.hinemos.webclient.util.ExceptionHandlerUtils;
import com.renberio.hinemos.webclient.util.LogUtils;
import com.renberio.hinemos.webclient.util.LoginManager;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * ログイン画面（GET）とログイン処理（POST）
 */
public class LoginServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;
	private static LogUtils logUtils = LogUtils.getLogUtils(LoginServlet.class);

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		response.setContentType("text/html");
		response.setCharacterEncoding("UTF-8");
		// The context path is prepended so the form action resolves under the application's path
		// rather than the server root.
		response.getWriter().print("<html><body><form method=\"post\" action=\"" + request.getContextPath() + "/login\">"
				+ "<input name=\"userId\"><input name=\"password\" type=\"password\"><input type=\"submit\"></form></body></html>");
	}

	/**
	 * マネージャにログインし、ログイン情報をセッションの "loginManager" に格納します。
	 */
	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		CommonJson json = new CommonJson();
		LoginManager loginManager = new LoginManager();
		try {
			loginManager.login(request.getParameter("userId"), request.getParameter("password"));
			// The session is created and the attribute set only after login returns normally, so a
			// failed attempt never replaces a LoginManager stored earlier.
			request.getSession(true).setAttribute("loginManager", loginManager);
		} catch (HinemosWebException e) {
			logUtils.error(e.getMessage(), e.getCause());
			// Replaces the default JSON with one carrying code 1 and the exception message; the
			// response is JSON whether the login succeeds or fails.
			json = ExceptionHandlerUtils.doBuildCommonJson(1, e.getMessage());
		}
		response.setContentType("application/json");
		response.setCharacterEncoding("UTF-8");
		response.getWriter().print(json.toJSON().toString());
	}
}
