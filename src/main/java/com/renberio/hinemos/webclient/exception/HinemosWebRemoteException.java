/*
 * Wraps network-side failures of remote calls, such as communication errors and timeouts.
 * FacilityTree throws it when the separator lookup raises RemoteException, passing only a message
 * key.
 */
package com.renberio.hinemos.webclient.exception;

/**
 * リモートアクセスにおけるエラーを表す例外
 * <P>
 * リモートアクセスにおいて通信、タイムアウト等のネットワークに起因するエラーが発生した際はこの例外を使用して欲しい
 * <P>
 * なお、サーバ側から送信されたエラーは各々の業務用例外がそのまま送信されてくるケースが多く、この場合は適宜個別の例外を使用するか この場合は業務用例外を使用してください。
 * 
 */
public class HinemosWebRemoteException extends HinemosWebException {

	private static final long serialVersionUID = 2030320817880586133L;

	public HinemosWebRemoteException() {
	}

	public HinemosWebRemoteException(String message) {
		super(message);
	}

	public HinemosWebRemoteException(String message, Throwable cause) {
		super(message, cause);
	}

	public HinemosWebRemoteException(Throwable cause) {
		super(cause);
	}
}
