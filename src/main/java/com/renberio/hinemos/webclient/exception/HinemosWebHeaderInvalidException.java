/*
 * Signals that header processing failed. It carries only a message and an optional cause, both
 * handed to HinemosWebException.
 */
package com.renberio.hinemos.webclient.exception;

/**
 * ヘッダ処理が失敗したことを表す例外
 * 
 */
public class HinemosWebHeaderInvalidException extends HinemosWebException
{

	private static final long serialVersionUID = -4119891401129872709L;

	/**
	 * No message or cause is recorded.
	 */
	public HinemosWebHeaderInvalidException() {
	}

	public HinemosWebHeaderInvalidException(String message) {
		super(message);
	}

	public HinemosWebHeaderInvalidException(String message, Throwable cause) {
		super(message, cause);
	}

	public HinemosWebHeaderInvalidException(Throwable cause) {
		super(cause);
	}
}
