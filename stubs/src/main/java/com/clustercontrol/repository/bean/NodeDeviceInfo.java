package com.clustercontrol.repository.bean;

import java.io.Serializable;

/**
 * Stand-in for the manager's API: one device of a node.
 */
public class NodeDeviceInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer m_deviceIndex;
	private String m_deviceType;
	private String m_deviceName;
	private String m_deviceDescription;

	public Integer getDeviceIndex() {
		return m_deviceIndex;
	}

	public void setDeviceIndex(Integer deviceIndex) {
		m_deviceIndex = deviceIndex;
	}

	public String getDeviceType() {
		return m_deviceType;
	}

	public void setDeviceType(String deviceType) {
		m_deviceType = deviceType;
	}

	public String getDeviceName() {
		return m_deviceName;
	}

	public void setDeviceName(String deviceName) {
		m_deviceName = deviceName;
	}

	public String getDeviceDescription() {
		return m_deviceDescription;
	}

	public void setDeviceDescription(String deviceDescription) {
		m_deviceDescription = deviceDescription;
	}
}
