package com.renberio.hinemos.webclient;

import com.renberio.hinemos.webclient.util.LoginManager;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;

import org.jnp.interfaces.NamingContext;

import standin.StandInManager;

/**
 * Test helper: one stand-in manager per test JVM on a free loopback port, with the web client's
 * manager URL pointed at it.
 */
public class StandIn {
	private static StandInManager manager;

	/**
	 * The call is synchronized and checks for null, so concurrent or repeated callers reuse the
	 * one manager.
	 */
	public static synchronized void start() throws Exception {
		if (manager == null) {
			int port;
			// Port 0 makes the system pick a free port. The socket is closed before the manager
			// binds to that port.
			try (ServerSocket socket = new ServerSocket(0)) {
				port = socket.getLocalPort();
			}
			manager = StandInManager.start(port, "stubs/manager-data.json");
			// The URL is set only after the manager has started, so code reading manager.url finds
			// it listening.
			System.setProperty("manager.url", "jnp://127.0.0.1:" + port);
		}
	}

	/** The naming context of a login, as a servlet would hand it on. */
	public static NamingContext login() throws Exception {
		start();
		LoginManager loginManager = new LoginManager();
		loginManager.login("user", "password");
		return loginManager.getNamingContext();
	}

	/** A date of the data file (yyyy/MM/dd HH:mm:ss.SSS, default time zone) in epoch ms. */
	public static long time(String date) throws Exception {
		// A new SimpleDateFormat is made for each call because the class is not thread-safe.
		return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS").parse(date).getTime();
	}
}
