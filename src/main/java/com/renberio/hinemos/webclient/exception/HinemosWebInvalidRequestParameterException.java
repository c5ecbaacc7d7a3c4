/*
 * Signals a request that lacks a parameter the page controls normally always send. Compare
 * HinemosWebInvalidValueRequestParameterException, which covers a parameter that is present but
 * holds a bad value.
 */
package com.renberio.hinemos.webclient.exception;

/**
 * 無効なリクエストパラメータが存在することを表す例外
 * <P>
 * WebClient上でのリクエストは、通常存在すべきパラメータが空の状態とならないようにUI部品が制御されています。 このクラスはそういった例外的なパラメータを処理する場合に使用されます
 * 
 */
public class HinemosWebInvalidRequestParameterException extends HinemosWebException
{

	private static final long serialVersionUID = -4060084721617013581L;

	public HinemosWebInvalidRequestParameterException() {
	}

	public HinemosWebInvalidRequestParameterException(String message) {
		super(message);
	}

	public HinemosWebInvalidRequestParameterException(String message, Throwable cause) {
		super(message, cause);
	}

	public HinemosWebInvalidRequestParameterException(Throwable cause) {
		super(cause);
	}

}
