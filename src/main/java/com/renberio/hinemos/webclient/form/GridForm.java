/*
 * Base form carrying jqGrid's sort request parameters, which DataProcess.sortData reads as a
 * column number and an order.
 */
package com.renberio.hinemos.webclient.form;

/**
 * jqGridがリクエストするソート条件をマッピングするFormの基底クラス
 */
public class GridForm {
	/** ソート列 */
	private String sidx;
	/** ソート順（asc / desc） */
	private String sord;

	public String getSidx() {
		return sidx;
	}

	public void setSidx(String sidx) {
		this.sidx = sidx;
	}

	public String getSord() {
		return sord;
	}

	public void setSord(String sord) {
		this.sord = sord;
	}
}
