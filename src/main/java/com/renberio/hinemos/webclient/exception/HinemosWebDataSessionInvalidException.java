/*
 * Signals that the session is no longer valid. As a HinemosWebException subclass, it can be caught
 * together with the other web client errors.
 */
package com.renberio.hinemos.webclient.exception;

/**
 * セッションが無効であることを表す例外
 * 
 */
public class HinemosWebDataSessionInvalidException extends HinemosWebException
{

	private static final long serialVersionUID = -6645523764513809317L;

	/**
	 * Leaves message and cause unset.
	 */
	public HinemosWebDataSessionInvalidException() {
	}

	public HinemosWebDataSessionInvalidException(String message) {
		super(message);
	}

	public HinemosWebDataSessionInvalidException(String message, Throwable cause) {
		super(message, cause);
	}

	public HinemosWebDataSessionInvalidException(Throwable cause) {
		super(cause);
	}
}
