package com.clustercontrol.repository.bean;

import java.io.Serializable;

/**
 * Stand-in for the manager's API: one file system of a node.
 */
public class NodeFilesystemInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer m_fileSystemIndex;
	private String m_fileSystemMountPoint;
	private String m_fileSystemType;

	public Integer getFileSystemIndex() {
		return m_fileSystemIndex;
	}

	public void setFileSystemIndex(Integer fileSystemIndex) {
		m_fileSystemIndex = fileSystemIndex;
	}

	public String getFileSystemMountPoint() {
		return m_fileSystemMountPoint;
	}

	public void setFileSystemMountPoint(String fileSystemMountPoint) {
		m_fileSystemMountPoint = fileSystemMountPoint;
	}

	public String getFileSystemType() {
		return m_fileSystemType;
	}

	public void setFileSystemType(String fileSystemType) {
		m_fileSystemType = fileSystemType;
	}
}
