/*
 * Holds the facility ID request parameter that selects the node whose properties are shown.
 */
package com.renberio.hinemos.webclient.repository.form;

/**
 * ノードプロパティでリクエストされたデータをマッピングするFormクラス
 */
public class NodePropertyForm {
	private String facilityId;

	public String getFacilityId() {
		return facilityId;
	}

	public void setFacilityId(String facilityId) {
		this.facilityId = facilityId;
	}
}
