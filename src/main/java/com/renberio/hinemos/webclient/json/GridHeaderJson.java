/*
 * Holds a grid header: column titles and models built from the column definitions, the rows shown
 * per page, and the initial sort. DataProcess and the Business classes fill it in.
 */
package com.renberio.hinemos.webclient.json;

import java.util.List;
import java.util.Map;

/**
 * jqGridのヘッダ定義（列名、列モデル、表示行数、初期ソート）を返すJSON
 */
public class GridHeaderJson extends CommonJson {
	private List<String> colNames;
	private List<Map<String, Object>> colModel;
	/**
	 * Stays 0 unless set; DataProcess.doConvertToJson does not set it, while the Business classes
	 * do.
	 */
	private int rowNum;
	/** 列のインデックスまたはマッピング名 */
	private Object sortname;
	private String sortorder;

	public List<String> getColNames() {
		return colNames;
	}

	public void setColNames(List<String> colNames) {
		this.colNames = colNames;
	}

	public List<Map<String, Object>> getColModel() {
		return colModel;
	}

	public void setColModel(List<Map<String, Object>> colModel) {
		this.colModel = colModel;
	}

	public int getRowNum() {
		return rowNum;
	}

	public void setRowNum(int rowNum) {
		this.rowNum = rowNum;
	}

	public Object getSortname() {
		return sortname;
	}

	public void setSortname(Object sortname) {
		this.sortname = sortname;
	}

	public String getSortorder() {
		return sortorder;
	}

	public void setSortorder(String sortorder) {
		this.sortorder = sortorder;
	}
}
