package com.clustercontrol.jobmanagement.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Stand-in for the manager's API: one schedule of the schedule list.
 */
public class JobSchedule implements Serializable {
	private static final long serialVersionUID = 1L;

	private String m_id;
	private String m_name;
	private String m_jobId;
	private String m_jobName;
	private String m_jobunitId;
	private String m_calendarId;
	private String m_schedule;
	private Integer m_valid;
	private String m_createUser;
	private Date m_createTime;
	private String m_updateUser;
	private Date m_updateTime;

	public String getId() {
		return m_id;
	}

	public void setId(String id) {
		m_id = id;
	}

	public String getName() {
		return m_name;
	}

	public void setName(String name) {
		m_name = name;
	}

	public String getJobId() {
		return m_jobId;
	}

	public void setJobId(String jobId) {
		m_jobId = jobId;
	}

	public String getJobName() {
		return m_jobName;
	}

	public void setJobName(String jobName) {
		m_jobName = jobName;
	}

	public String getJobunitId() {
		return m_jobunitId;
	}

	public void setJobunitId(String jobunitId) {
		m_jobunitId = jobunitId;
	}

	public String getCalendarId() {
		return m_calendarId;
	}

	public void setCalendarId(String calendarId) {
		m_calendarId = calendarId;
	}

	public String getSchedule() {
		return m_schedule;
	}

	public void setSchedule(String schedule) {
		m_schedule = schedule;
	}

	public Integer getValid() {
		return m_valid;
	}

	public void setValid(Integer valid) {
		m_valid = valid;
	}

	public String getCreateUser() {
		return m_createUser;
	}

	public void setCreateUser(String createUser) {
		m_createUser = createUser;
	}

	public Date getCreateTime() {
		return m_createTime;
	}

	public void setCreateTime(Date createTime) {
		m_createTime = createTime;
	}

	public String getUpdateUser() {
		return m_updateUser;
	}

	public void setUpdateUser(String updateUser) {
		m_updateUser = updateUser;
	}

	public Date getUpdateTime() {
		return m_updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		m_updateTime = updateTime;
	}
}
