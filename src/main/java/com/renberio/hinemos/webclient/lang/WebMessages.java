/*
 * Looks up screen text in the messages bundle for the given locale, fetching the bundle through
 * ResourceBundle on each call.
 */
package com.renberio.hinemos.webclient.lang;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * 画面表示用メッセージ（messages.properties）を取得するクラス
 */
public class WebMessages {
	private static final String BUNDLE_NAME = "com.renberio.hinemos.webclient.lang.messages";

	/**
	 * キーに対応するメッセージを返します。キーが存在しない場合はキーを返します。
	 */
	public static String getString(String key, Locale locale) {
		try {
			return ResourceBundle.getBundle(BUNDLE_NAME, locale).getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}
}
