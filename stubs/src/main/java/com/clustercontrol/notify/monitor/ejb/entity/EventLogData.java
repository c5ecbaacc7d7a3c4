package com.clustercontrol.notify.monitor.ejb.entity;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Stand-in for the manager's API: one event of the event log.
 */
public class EventLogData implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer m_priority;
	private Timestamp m_outputDate;
	private Timestamp m_generationDate;
	private String m_pluginId;
	private String m_monitorId;
	private String m_facilityId;
	private String m_scopeText;
	private String m_application;
	private String m_messageId;
	private String m_message;
	private Integer m_confirmFlg;
	private String m_confirmUser;

	public Integer getPriority() {
		return m_priority;
	}

	public void setPriority(Integer priority) {
		m_priority = priority;
	}

	public Timestamp getOutputDate() {
		return m_outputDate;
	}

	public void setOutputDate(Timestamp outputDate) {
		m_outputDate = outputDate;
	}

	public Timestamp getGenerationDate() {
		return m_generationDate;
	}

	public void setGenerationDate(Timestamp generationDate) {
		m_generationDate = generationDate;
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

	public String getScopeText() {
		return m_scopeText;
	}

	public void setScopeText(String scopeText) {
		m_scopeText = scopeText;
	}

	public String getApplication() {
		return m_application;
	}

	public void setApplication(String application) {
		m_application = application;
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

	public Integer getConfirmFlg() {
		return m_confirmFlg;
	}

	public void setConfirmFlg(Integer confirmFlg) {
		m_confirmFlg = confirmFlg;
	}

	public String getConfirmUser() {
		return m_confirmUser;
	}

	public void setConfirmUser(String confirmUser) {
		m_confirmUser = confirmUser;
	}
}
