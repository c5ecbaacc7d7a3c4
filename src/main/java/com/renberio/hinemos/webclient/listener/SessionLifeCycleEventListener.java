/*
 * A servlet session listener that does nothing when a session is created. When the container
 * destroys a session, by timeout or invalidation, it passes that session to
 * LoginSessionManager.processLogout so the logout handling runs.
 */
package com.renberio.hinemos.webclient.listener;

import com.renberio.hinemos.webclient.accesscontrol.util.LoginSessionManager;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

public class SessionLifeCycleEventListener implements HttpSessionListener {

    /**
     * {@inheritDoc} 
     */
    @Override
	public void sessionCreated(HttpSessionEvent se) {
		//セッション作成時の処理はない。
	}

	/**
	 * {@inheritDoc} セッション破棄時にログアウト処理を行います。
	 */
    @Override
	public void sessionDestroyed(HttpSessionEvent se) {
		HttpSession session = se.getSession();
		LoginSessionManager.processLogout(session);
	}

}
