/*
 * Signals that naming settings are invalid. Compare HinemosWebNamingContextInvalidRefresh, which
 * covers the same problem found during page display.
 */
package com.renberio.hinemos.webclient.exception;

/**
 * Namingの設定不正が存在すること示します。
 * 
 */
public class HinemosWebNamingInvalidException extends HinemosWebException
{

	private static final long serialVersionUID = 2961066132547251282L;

	public HinemosWebNamingInvalidException() {
	}

	public HinemosWebNamingInvalidException(String message) {
		super(message);
	}

	public HinemosWebNamingInvalidException(String message, Throwable cause) {
		super(message, cause);
	}

	public HinemosWebNamingInvalidException(Throwable cause) {
		super(cause);
	}
}
