/*
 * One node of the job tree, carrying its key, title and icon class, with child nodes of the same
 * type nested under it.
 */
package com.renberio.hinemos.webclient.jobmanagement.bean;

import java.util.ArrayList;

/**
 * ジョブツリー（dynatree）の1ノード
 */
public class JobTreeBean {
	private String key;
	private String title;
	/** アイコンのCSSクラス（JobManagementConstants.CSS_TREE_*） */
	private String addClass;
	/**
	 * Starts as an empty list and has no setter, so children are added through getChildren().
	 */
	private ArrayList<JobTreeBean> children = new ArrayList<JobTreeBean>();

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAddClass() {
		return addClass;
	}

	public void setAddClass(String addClass) {
		this.addClass = addClass;
	}

	public ArrayList<JobTreeBean> getChildren() {
		return children;
	}
}
