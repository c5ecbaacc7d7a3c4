package com.clustercontrol.monitor.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Stand-in for the manager's API: one monitor status.
 */
public class StatusInfoData implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer m_priority;
	private String m_pluginId;
	private String m_monitorId;
	private String m_facilityId;
	private String m_facilityPath;
	private String m_application;
	private Date m_outputDate;
	private Date m_generationDate;
	private String m_messageId;
	private String m_message;

	public Integer getPriority() {
		return m_priority;
	}

	public void setPriority(Integer priority) {
		m_priority = priority;
	}

	public String getPluginId() {
		return m_pluginId;
	}

	public void setPluginId(String pluginId) {
		m_pluginId = pluginId;
	}

	public String getMonitorId() {
		return m_monitorId;
	}

	public void setMonitorId(String monitorId) {
		m_monitorId = monitorId;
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

	public String getApplication() {
		return m_application;
	}

	public void setApplication(String application) {
		m_application = application;
	}

	public Date getOutputDate() {
		return m_outputDate;
	}

	public void setOutputDate(Date outputDate) {
		m_outputDate = outputDate;
	}

	public Date getGenerationDate() {
		return m_generationDate;
	}

	public void setGenerationDate(Date generationDate) {
		m_generationDate = generationDate;
	}

	public String getMessageId() {
		return m_messageId;
	}

	public void setMessageId(String messageId) {
		m_messageId = messageId;
	}

	public String getMessage() {
		return m_message;
	}

	public void setMessage(String message) {
		m_message = message;
	}
}
