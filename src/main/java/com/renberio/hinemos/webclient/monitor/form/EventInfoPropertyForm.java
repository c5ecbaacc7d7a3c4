/*
 * Holds the four request values that pick out one event; GetEventInfoPropertyBusiness passes them
 * to the monitor controller.
 */
package com.renberio.hinemos.webclient.monitor.form;

/**
 * イベント詳細の要求（イベントを一意に識別するキー）をマッピングするFormクラス
 */
public class EventInfoPropertyForm {
	private String monitorId;
	private String pluginId;
	private String facilityId;
	/**
	 * Epoch milliseconds, turned into a Date for the lookup. It stays 0 if never set.
	 */
	private long receiveTime;

	public String getMonitorId() {
		return monitorId;
	}

	public void setMonitorId(String monitorId) {
		this.monitorId = monitorId;
	}

	public String getPluginId() {
		return pluginId;
	}

	public void setPluginId(String pluginId) {
		this.pluginId = pluginId;
	}

	public String getFacilityId() {
		return facilityId;
	}

	public void setFacilityId(String facilityId) {
		this.facilityId = facilityId;
	}

	public long getReceiveTime() {
		return receiveTime;
	}

	public void setReceiveTime(long receiveTime) {
		this.receiveTime = receiveTime;
	}
}
