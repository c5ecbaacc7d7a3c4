package com.clustercontrol.monitor.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Stand-in for the manager's API: the worst status of one scope.
 */
public class ScopeInfoData implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer m_priority;
	private String m_facilityId;
	private String m_facilityPath;
	private Date m_outputDate;
	private Integer m_sortValue;

	public Integer getPriority() {
		return m_priority;
	}

	public void setPriority(Integer priority) {
		m_priority = priority;
	}

	public String getFacilityId() {
		return m_facilityId;
	}

	public void setFacilityId(String facilityId) {
		m_facilityId = facilityId;
	}

	public String getFacilityPath() {
		return m_facilityPath;
	}

	public void setFacilityPath(String facilityPath) {
		m_facilityPath = facilityPath;
	}

	public Date getOutputDate() {
		return m_outputDate;
	}

	public void setOutputDate(Date outputDate) {
		m_outputDate = outputDate;
	}

	public Integer getSortValue() {
		return m_sortValue;
	}

	public void setSortValue(Integer sortValue) {
		m_sortValue = sortValue;
	}
}
