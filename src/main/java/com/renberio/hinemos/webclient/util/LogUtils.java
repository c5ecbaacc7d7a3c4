/*
 * Wraps a log4j Logger named after a given class. Each getLogUtils call creates a new wrapper, and
 * error and info pass straight through to the Logger.
 */
package com.renberio.hinemos.webclient.util;

import org.apache.log4j.Logger;

/**
 * log4jのロガーをクラス単位に保持するユーティリティ
 */
public class LogUtils {
	private Logger m_log;

	private LogUtils(Class<?> clazz) {
		m_log = Logger.getLogger(clazz);
	}

	public static LogUtils getLogUtils(Class<?> clazz) {
		return new LogUtils(clazz);
	}

	public void error(String message) {
		m_log.error(message);
	}

	public void error(String message, Throwable cause) {
		m_log.error(message, cause);
	}

	public void info(String message) {
		m_log.info(message);
	}
}
