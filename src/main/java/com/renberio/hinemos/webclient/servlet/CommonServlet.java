/*
 * Base class for servlets that answer with JSON. doGet and doPost both check for a logged-in
 * session, run the subclass's process and write the resulting CommonJson as UTF-8
 * application/json. A missing login, or a HinemosWebAccessException thrown by process, becomes
 * result 1 with the login message. Subclasses call doLoadNamingContext to reach the manager
 * through the session's LoginManager.
 */
package com.renberio.hinemos.webclient.servlet;

import com.renberio.hinemos.webclient.accesscontrol.util.LoginSessionManager;
import com.renberio.hinemos.webclient.exception.HinemosWebAccessException;
import com.renberio.hinemos.webclient.json.CommonJson;
import com.renberio.hinemos.webclient.util.ExceptionHandlerUtils;
import com.renberio.hinemos.webclient.util.LoginManager;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.jnp.interfaces.NamingContext;

/**
 * JSONを応答するサーブレットの基底クラス
 * <p>ログインしていないリクエスト、アクセス例外を投げた処理には result 1 を応答します。</p>
 */
public abstract class CommonServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;

	/**
	 * Message key sent with every result-1 reply, for both a missing login and an access error.
	 */
	private static final String MESSAGE_NOT_LOGIN = "exception.access.login";

	/**
	 * リクエストを処理し、応答するJSONを返します。
	 */
	public abstract CommonJson process(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException, HinemosWebAccessException;

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		CommonJson json;
		// getSession(false) does not create a session, so a request without one gets the
		// not-logged-in reply and process never runs.
		if (!LoginSessionManager.checkLogin(request.getSession(false))) {
			json = ExceptionHandlerUtils.doBuildCommonJson(1, MESSAGE_NOT_LOGIN);
		} else {
			try {
				json = process(request, response);
			} catch (HinemosWebAccessException e) {
				json = ExceptionHandlerUtils.doBuildCommonJson(1, MESSAGE_NOT_LOGIN);
			}
		}
		// Content type and encoding are set before getWriter, because the servlet API ignores a
		// character encoding set after the writer has been obtained.
		response.setContentType("application/json");
		response.setCharacterEncoding("UTF-8");
		response.getWriter().print(json.toJSON().toString());
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// POST is handled exactly like GET.
		doGet(request, response);
	}

	/**
	 * セッションのログイン情報からNamingContextを取得します。
	 */
	protected NamingContext doLoadNamingContext(HttpServletRequest request) throws HinemosWebAccessException {
		HttpSession session = request.getSession(false);
		if (!LoginSessionManager.checkLogin(session)) {
			throw new HinemosWebAccessException(MESSAGE_NOT_LOGIN);
		}
		// The session must hold a LoginManager under "loginManager". Its NamingContext is null
		// until a login succeeds and again after logout.
		NamingContext ctx = ((LoginManager) session.getAttribute("loginManager")).getNamingContext();
		if (ctx == null) {
			throw new HinemosWebAccessException(MESSAGE_NOT_LOGIN);
		}
		return ctx;
	}
}
