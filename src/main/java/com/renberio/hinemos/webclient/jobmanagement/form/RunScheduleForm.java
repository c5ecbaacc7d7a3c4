/*
 * Holds the schedule list request parameters added to GridForm: a header-refresh flag and a base
 * time. Both are plain properties with no checks.
 */
package com.renberio.hinemos.webclient.jobmanagement.form;

import com.renberio.hinemos.webclient.form.GridForm;

/**
 * スケジュールの一覧でリクエストされたデータをマッピングするFormクラス
 */
public class RunScheduleForm extends GridForm{

	private boolean updateHeader = false;
	/**
	 * Boxed Long. It stays null when the request supplies no base.
	 */
	private Long base;

	/**
	 * updateHeaderを取得します。
	 * @return updateHeader
	 */
	public boolean isUpdateHeader() {
		return updateHeader;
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
