/*
 * Holds the request parameters for the schedule detail screen on top of the GridForm fields. These
 * are a schedule id, a jobunit id, a base time and a flag asking for the header to be refreshed.
 * The values are plain bean properties with no validation.
 */
package com.renberio.hinemos.webclient.jobmanagement.form;

import com.renberio.hinemos.webclient.form.GridForm;

/**
 * スケジュールの詳細画面でリクエストされたデータをマッピングするFormクラス
 */
public class RunScheduleDetailForm extends GridForm{

	/**
	 * The flag starts false, so a request that omits it does not ask for the header.
	 */
	private boolean updateHeader = false;
	private String scheduleId;
	private String jobunitId;
	/**
	 * The base is a boxed Long, so it stays null when the request leaves it out. Callers unboxing
	 * it must handle that case.
	 */
	private Long base;

	/**
	 * updateHeaderを取得します。
	 * @return updateHeader
	 */
	public boolean isUpdateHeader() {
		return updateHeader;
	}

	// scheduleIdを取得します。
	public String getScheduleId() {
		return scheduleId;
	}
	// scheduleIdを設定します。
	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}
	// jobunitIdを取得します。
	public String getJobunitId() {
		return jobunitId;
	}
	// jobunitIdを設定します。
	public void setJobunitId(String jobunitId) {
		this.jobunitId = jobunitId;
	}
	// baseを取得します。
	public Long getBase() {
		return base;
	}
	// baseを設定します。
	public void setBase(Long base) {
		this.base = base;
	}
	/**
	 * updateHeaderを設定します。
	 * @param updateHeader
	 */
	public void setUpdateHeader(boolean updateHeader) {
		this.updateHeader = updateHeader;
	}
}
