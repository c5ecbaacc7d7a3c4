package com.clustercontrol.repository.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Stand-in for the manager's API: a node with its devices, file systems and virtualization entries.
 */
public class NodeInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String m_facilityId;
	private String m_facilityName;
	private String m_description;
	private Boolean m_valid;
	private String m_platformFamily;
	private String m_nodeName;
	private String m_ipAddressV4;
	private String m_osName;
	private String m_administrator;
	private String m_contact;
	private String m_note;
	private String m_createUserId;
	private Date m_createDatetime;
	private String m_modifyUserId;
	private Date m_modifyDatetime;
	private ArrayList<NodeDeviceInfo> m_deviceList = new ArrayList<NodeDeviceInfo>();
	private ArrayList<NodeFilesystemInfo> m_fileSystemList = new ArrayList<NodeFilesystemInfo>();
	private ArrayList<NodeVirtualizationInfo> m_virtualizationList = new ArrayList<NodeVirtualizationInfo>();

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

	public String getDescription() {
		return m_description;
	}

	public void setDescription(String description) {
		m_description = description;
	}

	public Boolean getValid() {
		return m_valid;
	}

	public void setValid(Boolean valid) {
		m_valid = valid;
	}

	public String getPlatformFamily() {
		return m_platformFamily;
	}

	public void setPlatformFamily(String platformFamily) {
		m_platformFamily = platformFamily;
	}

	public String getNodeName() {
		return m_nodeName;
	}

	public void setNodeName(String nodeName) {
		m_nodeName = nodeName;
	}

	public String getIpAddressV4() {
		return m_ipAddressV4;
	}

	public void setIpAddressV4(String ipAddressV4) {
		m_ipAddressV4 = ipAddressV4;
	}

	public String getOsName() {
		return m_osName;
	}

	public void setOsName(String osName) {
		m_osName = osName;
	}

	public String getAdministrator() {
		return m_administrator;
	}

	public void setAdministrator(String administrator) {
		m_administrator = administrator;
	}

	public String getContact() {
		return m_contact;
	}

	public void setContact(String contact) {
		m_contact = contact;
	}

	public String getNote() {
		return m_note;
	}

	public void setNote(String note) {
		m_note = note;
	}

	public String getCreateUserId() {
		return m_createUserId;
	}

	public void setCreateUserId(String createUserId) {
		m_createUserId = createUserId;
	}

	public Date getCreateDatetime() {
		return m_createDatetime;
	}

	public void setCreateDatetime(Date createDatetime) {
		m_createDatetime = createDatetime;
	}

	public String getModifyUserId() {
		return m_modifyUserId;
	}

	public void setModifyUserId(String modifyUserId) {
		m_modifyUserId = modifyUserId;
	}

	public Date getModifyDatetime() {
		return m_modifyDatetime;
	}

	public void setModifyDatetime(Date modifyDatetime) {
		m_modifyDatetime = modifyDatetime;
	}

	public ArrayList<NodeDeviceInfo> getDeviceList() {
		return m_deviceList;
	}

	public void setDeviceList(ArrayList<NodeDeviceInfo> deviceList) {
		m_deviceList = deviceList;
	}

	public ArrayList<NodeFilesystemInfo> getFileSystemList() {
		return m_fileSystemList;
	}

	public void setFileSystemList(ArrayList<NodeFilesystemInfo> fileSystemList) {
		m_fileSystemList = fileSystemList;
	}

	public ArrayList<NodeVirtualizationInfo> getVirtualizationList() {
		return m_virtualizationList;
	}

	public void setVirtualizationList(ArrayList<NodeVirtualizationInfo> virtualizationList) {
		m_virtualizationList = virtualizationList;
	}
}
