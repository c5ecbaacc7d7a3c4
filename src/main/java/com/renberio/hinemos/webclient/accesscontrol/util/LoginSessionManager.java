/*
 * Tracks login state through the session attribute "loginManager", whose presence means logged in.
 * Logout calls logout() on the stored object, removes the attribute, and by default invalidates
 * the session.
 */
package com.renberio.hinemos.webclient.accesscontrol.util;

import com.renberio.hinemos.webclient.util.LoginManager;

import javax.servlet.http.HttpSession;

public class LoginSessionManager {
	public LoginSessionManager (){
	}
	
	public static boolean checkLogin(HttpSession session){
		if(session == null || null == session.getAttribute("loginManager")){
			return false;
		}
		return true;
	}
	
	public static void processLogout(HttpSession session){
		processLogout(session, true);
	}
	
	public static void processLogout(HttpSession session, boolean invalidSession){
		// The stored object's logout runs only when the attribute is present; otherwise control
		// goes straight to the invalidation step.
		if(checkLogin(session))
		{
			LoginManager loginManager = (LoginManager) session.getAttribute("loginManager");
			loginManager.logout();
			session.removeAttribute("loginManager");
		}
		// With invalidSession true, the session is invalidated even if no one was logged in.
		if(invalidSession)
			session.invalidate();
	}
}
