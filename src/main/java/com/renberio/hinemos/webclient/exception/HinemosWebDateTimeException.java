/*
 * Raised for date and time handling failures. It adds no state and forwards message and cause to
 * HinemosWebException.
 */
package com.renberio.hinemos.webclient.exception;

/**
 * 日時処理のエラーを表す例外
 * 
 */
public class HinemosWebDateTimeException extends HinemosWebException {

	private static final long serialVersionUID = -5433227260860987300L;

	public HinemosWebDateTimeException() {
	}

	public HinemosWebDateTimeException(String message) {
		super(message);
	}

	/**
	 * Keeps the original error as the cause for stack traces.
	 */
	public HinemosWebDateTimeException(String message, Throwable cause) {
		super(message, cause);
	}

	public HinemosWebDateTimeException(Throwable cause) {
		super(cause);
	}

}
