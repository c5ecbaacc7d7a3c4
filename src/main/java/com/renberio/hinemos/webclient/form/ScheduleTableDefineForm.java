/*
 * Carries one nullable Long, base, through a getter and setter.
 */
package com.renberio.hinemos.webclient.form;

public class ScheduleTableDefineForm {
	private Long base = null;

	public Long getBase() {
		return base;
	}

	public void setBase(Long base) {
		this.base = base;
	}

}
