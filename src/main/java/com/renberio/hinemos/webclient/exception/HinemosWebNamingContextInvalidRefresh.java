/*
 * Signals a bad naming context setting found during local page rendering, where no new request can
 * be made, so the page should be reloaded. It holds no state beyond message and cause.
 */
package com.renberio.hinemos.webclient.exception;

/**
 * NamingContexの設定不正により画面再読み込みを促進すること示します。
 * クライアントでのローカル処理のみに適用してください。
 * このエラーはリクエスト処理後のjsp表示系(リクエスト不可)での設定不正を想定しています。
 * 
 */
public class HinemosWebNamingContextInvalidRefresh extends HinemosWebException
{

	private static final long serialVersionUID = 4223045213764108566L;

	public HinemosWebNamingContextInvalidRefresh() {
	}

	public HinemosWebNamingContextInvalidRefresh(String message) {
		super(message);
	}

	public HinemosWebNamingContextInvalidRefresh(String message, Throwable cause) {
		super(message, cause);
	}

	public HinemosWebNamingContextInvalidRefresh(Throwable cause) {
		super(cause);
	}
}
