/*
 * Raised when a referenced job cannot be found. It adds no fields and forwards message and cause
 * to HinemosWebException.
 */
package com.renberio.hinemos.webclient.exception;

/**
 * 参照ジョブが見つからない場合の例外
 * 
 */
public class HinemosWebJobInfoNotFoundException extends HinemosWebException {

	private static final long serialVersionUID = -2987070748518317355L;

	public HinemosWebJobInfoNotFoundException() {
	}

	public HinemosWebJobInfoNotFoundException(String message) {
		super(message);
	}

	public HinemosWebJobInfoNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	public HinemosWebJobInfoNotFoundException(Throwable cause) {
		super(cause);
	}

}
