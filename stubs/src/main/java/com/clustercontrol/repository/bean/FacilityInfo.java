package com.clustercontrol.repository.bean;

import java.io.Serializable;

/**
 * Stand-in for the manager's API: a scope or node of the facility tree (type 0: scope, 1: node).
 */
public class FacilityInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String m_facilityId;
	private String m_facilityName;
	private Integer m_facilityType;
	private String m_description;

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

	public Integer getFacilityType() {
		return m_facilityType;
	}

	public void setFacilityType(Integer facilityType) {
		m_facilityType = facilityType;
	}

	public String getDescription() {
		return m_description;
	}

	public void setDescription(String description) {
		m_description = description;
	}
}
