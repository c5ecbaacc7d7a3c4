/*
 * Signals that a parameter which must logically exist holds an invalid value. A missing parameter
 * is covered instead by HinemosWebInvalidRequestParameterException.
 */
package com.renberio.hinemos.webclient.exception;

/**
 * 無効なリクエストパラメータが存在することを表す例外
 * <P>
 * このクラスは論理的に存在すべきリクエストのパラメータの値に不正が存在する場合に使用される
 * 
 */
public class HinemosWebInvalidValueRequestParameterException extends HinemosWebException
{

	private static final long serialVersionUID = -4172205817933719747L;

	public HinemosWebInvalidValueRequestParameterException() {
	}

	public HinemosWebInvalidValueRequestParameterException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying error as the cause.
	 */
	public HinemosWebInvalidValueRequestParameterException(String message, Throwable cause) {
		super(message, cause);
	}

	public HinemosWebInvalidValueRequestParameterException(Throwable cause) {
		super(cause);
	}
}
