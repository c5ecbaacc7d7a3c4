/*
 * Opens and holds a JNP naming context to the manager for one user. login builds the JNDI
 * environment from the manager URL and the user's credentials, checks the connection with a list
 * call and only then stores the context. getNamingContext returns that context; it is null before
 * a successful login and after logout.
 */
package com.renberio.hinemos.webclient.util;

import com.renberio.hinemos.webclient.exception.HinemosWebNamingInvalidException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.NamingException;

import org.jnp.interfaces.NamingContext;
import org.jnp.interfaces.NamingContextFactory;

/**
 * マネージャへのログイン（NamingContext）を保持するクラス
 * <p>接続先URLは設定ファイル webclient.properties の manager.url です（同名のシステムプロパティが優先されます）。</p>
 */
public class LoginManager {
	private static final String SETTINGS = "/webclient.properties";
	private static final String KEY_URL = "manager.url";

	private NamingContext m_namingContext = null;

	/**
	 * マネージャに接続します。
	 * @throws HinemosWebNamingInvalidException マネージャに接続できない場合
	 */
	public void login(String userId, String password) throws HinemosWebNamingInvalidException {
		Hashtable<String, String> env = new Hashtable<String, String>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, NamingContextFactory.class.getName());
		// A manager.url system property takes precedence. The settings file is still read on every
		// login, because the default argument is evaluated first.
		env.put(Context.PROVIDER_URL, System.getProperty(KEY_URL, loadSettings().getProperty(KEY_URL)));
		// Null credentials are sent as empty strings, because Hashtable rejects null values.
		env.put(Context.SECURITY_PRINCIPAL, userId == null ? "" : userId);
		env.put(Context.SECURITY_CREDENTIALS, password == null ? "" : password);
		// 接続先はURLのみ（マルチキャストによる探索はしない）
		env.put("jnp.disableDiscovery", "true");
		try {
			NamingContext ctx = (NamingContext) new NamingContextFactory().getInitialContext(env);
			// 接続確認
			ctx.list("");
			// The context is stored only after the list call succeeds, so a failed login leaves
			// any earlier context in place.
			m_namingContext = ctx;
		} catch (NamingException e) {
			throw new HinemosWebNamingInvalidException("exception.login.connect", e);
		}
	}

	public NamingContext getNamingContext() {
		return m_namingContext;
	}

	public void logout() {
		if (m_namingContext != null) {
			try {
				m_namingContext.close();
			} catch (NamingException e) {
				// 切断済み
			}
		}
		// The field is cleared even when close failed, so getNamingContext returns null after
		// logout.
		m_namingContext = null;
	}

	private static Properties loadSettings() {
		Properties settings = new Properties();
		// The file is read from the classpath root. An IOException becomes an
		// IllegalStateException naming the resource.
		try (InputStream in = LoginManager.class.getResourceAsStream(SETTINGS)) {
			settings.load(in);
		} catch (IOException e) {
			throw new IllegalStateException(SETTINGS, e);
		}
		return settings;
	}
}
