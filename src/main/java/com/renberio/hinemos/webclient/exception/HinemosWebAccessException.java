/*
 * Checked exception for improper login handling; each constructor passes its message and cause
 * straight to HinemosWebException.
 */
package com.renberio.hinemos.webclient.exception;

/**
 * 不正ログイン処理のエラーを表す例外
 * 
 */
public class HinemosWebAccessException extends HinemosWebException {

	private static final long serialVersionUID = -1182424941048885289L;

	/**
	 * The no-argument form leaves message and cause null.
	 */
	public HinemosWebAccessException() {
	}

	public HinemosWebAccessException(String message) {
		super(message);
	}

	public HinemosWebAccessException(String message, Throwable cause) {
		super(message, cause);
	}

	public HinemosWebAccessException(Throwable cause) {
		super(cause);
	}

}
