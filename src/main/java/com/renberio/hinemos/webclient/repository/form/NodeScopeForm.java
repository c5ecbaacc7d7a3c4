/*
 * Adds, to the grid's request data, the facility ID of the node whose scopes are listed.
 */
package com.renberio.hinemos.webclient.repository.form;

import com.renberio.hinemos.webclient.form.GridForm;

/**
 * ノードスコープ一覧でリクエストされたデータをマッピングするFormクラス
 */
public class NodeScopeForm extends GridForm {
	private String facilityId;

	public String getFacilityId() {
		return facilityId;
	}

	public void setFacilityId(String facilityId) {
		this.facilityId = facilityId;
	}
}
