/*
 * Reports invalid data. FacilityTree throws it with a message key when the repository returns no
 * facility tree.
 */
package com.renberio.hinemos.webclient.exception;

/**
 * 無効データの取扱いを表す例外
 * 
 */
public class HinemosWebInvalidDataException extends HinemosWebException {

	private static final long serialVersionUID = 2030320817880586133L;

	/**
	 * The no-argument form records no message.
	 */
	public HinemosWebInvalidDataException() {
	}

	public HinemosWebInvalidDataException(String message) {
		super(message);
	}

	public HinemosWebInvalidDataException(String message, Throwable cause) {
		super(message, cause);
	}

	public HinemosWebInvalidDataException(Throwable cause) {
		super(cause);
	}
}
