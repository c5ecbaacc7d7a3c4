package com.renberio.hinemos.webclient.jobmanagement.form;

import com.renberio.hinemos.webclient.form.GridForm;

/**
 * ジョブ転送ファイル一覧でリクエストされたデータをマッピングするFormクラス
 */
public class ForwardFileForm extends GridForm {
	private String sessionId;
	private String jobunitId;
	private String jobId;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getJobunitId() {
		return jobunitId;
	}

	public void setJobunitId(String jobunitId) {
		this.jobunitId = jobunitId;
	}

	public String getJobId() {
		return jobId;
	}

	public void setJobId(String jobId) {
		this.jobId = jobId;
	}
}
