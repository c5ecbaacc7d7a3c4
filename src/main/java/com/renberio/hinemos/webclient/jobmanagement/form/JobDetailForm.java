/*
 * Request form holding only a session id; unlike NodeDetailForm it does not extend GridForm, so it
 * carries no sort parameters.
 */
package com.renberio.hinemos.webclient.jobmanagement.form;

/**
 * ジョブ詳細一覧でリクエストされたデータをマッピングするFormクラス
 */
public class JobDetailForm {
	private String sessionId;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
}
