/*
 * Holds one value cell of a property grid. DataProcess.getRowFromProperty sets type to datetime,
 * checkbox, select or text, and fills option, with values and labels keys, only for select.
 */
package com.renberio.hinemos.webclient.bean;

import java.util.Map;

/**
 * プロパティグリッドの値セル（入力種別、値、オプション）を保持するクラス
 */
public class PropertyValue {

	private String type;
	private Object value;
	private Map<String, Object> option;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public Map<String, Object> getOption() {
		return option;
	}

	public void setOption(Map<String, Object> option) {
		this.option = option;
	}
}
