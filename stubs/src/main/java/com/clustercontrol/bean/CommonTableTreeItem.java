package com.clustercontrol.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Stand-in for the manager's API: one row of a tree table, with its child rows.
 */
public class CommonTableTreeItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private ArrayList<Object> m_data;
	private ArrayList<CommonTableTreeItem> m_children = new ArrayList<CommonTableTreeItem>();

	public CommonTableTreeItem(CommonTableTreeItem parent, ArrayList<Object> data) {
		m_data = data;
		if (parent != null) {
			parent.m_children.add(this);
		}
	}

	public ArrayList<Object> getData() {
		return m_data;
	}

	public CommonTableTreeItem[] getChildren() {
		return m_children.toArray(new CommonTableTreeItem[0]);
	}
}
