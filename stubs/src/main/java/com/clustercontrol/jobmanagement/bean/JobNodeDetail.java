package com.clustercontrol.jobmanagement.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Stand-in for the manager's API: a job's run on one node.
 */
public class JobNodeDetail implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer m_status;
	private Integer m_endValue;
	private String m_facilityId;
	private String m_facilityName;
	private Date m_startRerunTime;
	private Date m_endSuspendTime;
	private String m_message;

	public Integer getStatus() {
		return m_status;
	}

	public void setStatus(Integer status) {
		m_status = status;
	}

	public Integer getEndValue() {
		return m_endValue;
	}

	public void setEndValue(Integer endValue) {
		m_endValue = endValue;
	}

	public String getFacilityId() {
		return m_facilityId;
	}

	public void setFacilityId(String facilityId) {
		m_facilityId = facilityId;
	}

	public String getFacilityName() {
		return m_facilityName;
	}

	public void setFacilityName(String facilityName) {
		m_facilityName = facilityName;
	}

	public Date getStartRerunTime() {
		return m_startRerunTime;
	}

	public void setStartRerunTime(Date startRerunTime) {
		m_startRerunTime = startRerunTime;
	}

	public Date getEndSuspendTime() {
		return m_endSuspendTime;
	}

	public void setEndSuspendTime(Date endSuspendTime) {
		m_endSuspendTime = endSuspendTime;
	}

	public String getMessage() {
		return m_message;
	}

	public void setMessage(String message) {
		m_message = message;
	}
}
