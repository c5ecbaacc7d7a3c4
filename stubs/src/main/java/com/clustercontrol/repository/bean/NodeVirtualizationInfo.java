package com.clustercontrol.repository.bean;

import java.io.Serializable;

/**
 * Stand-in for the manager's API: one virtual machine hosted on a node.
 */
public class NodeVirtualizationInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer m_vmIndex;
	private String m_vmName;
	private String m_vmId;

	public Integer getVmIndex() {
		return m_vmIndex;
	}

	public void setVmIndex(Integer vmIndex) {
		m_vmIndex = vmIndex;
	}

	public String getVmName() {
		return m_vmName;
	}

	public void setVmName(String vmName) {
		m_vmName = vmName;
	}

	public String getVmId() {
		return m_vmId;
	}

	public void setVmId(String vmId) {
		m_vmId = vmId;
	}
}
