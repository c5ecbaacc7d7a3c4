package com.clustercontrol.jobmanagement.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Stand-in for the manager's API: one file transfer of a file job.
 */
public class JobForwardFile implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer m_status;
	private Integer m_endStatus;
	private String m_file;
	private String m_srcFacilityId;
	private String m_srcFacilityName;
	private String m_dstFacilityId;
	private String m_dstFacilityName;
	private Date m_startTime;
	private Date m_endTime;

	public Integer getStatus() {
		return m_status;
	}

	public void setStatus(Integer status) {
		m_status = status;
	}

	public Integer getEndStatus() {
		return m_endStatus;
	}

	public void setEndStatus(Integer endStatus) {
		m_endStatus = endStatus;
	}

	public String getFile() {
		return m_file;
	}

	public void setFile(String file) {
		m_file = file;
	}

	public String getSrcFacilityId() {
		return m_srcFacilityId;
	}

	public void setSrcFacilityId(String srcFacilityId) {
		m_srcFacilityId = srcFacilityId;
	}

	public String getSrcFacilityName() {
		return m_srcFacilityName;
	}

	public void setSrcFacilityName(String srcFacilityName) {
		m_srcFacilityName = srcFacilityName;
	}

	public String getDstFacilityId() {
		return m_dstFacilityId;
	}

	public void setDstFacilityId(String dstFacilityId) {
		m_dstFacilityId = dstFacilityId;
	}

	public String getDstFacilityName() {
		return m_dstFacilityName;
	}

	public void setDstFacilityName(String dstFacilityName) {
		m_dstFacilityName = dstFacilityName;
	}

	public Date getStartTime() {
		return m_startTime;
	}

	public void setStartTime(Date startTime) {
		m_startTime = startTime;
	}

	public Date getEndTime() {
		return m_endTime;
	}

	public void setEndTime(Date endTime) {
		m_endTime = endTime;
	}
}
