package com.clustercontrol.bean;

import com.clustercontrol.repository.bean.FacilityInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Stand-in for the manager's API: one scope or node of the facility tree.
 */
public class FacilityTreeItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private FacilityInfo m_data;
	private ArrayList<FacilityTreeItem> m_children = new ArrayList<FacilityTreeItem>();

	public FacilityTreeItem(FacilityTreeItem parent, FacilityInfo data) {
		m_data = data;
		if (parent != null) {
			parent.m_children.add(this);
		}
	}

	public FacilityInfo getData() {
		return m_data;
	}

	public FacilityTreeItem[] getChildren() {
		return m_children.toArray(new FacilityTreeItem[0]);
	}

	/**
	 * Copies the whole subtree through serialization.
	 */
	public FacilityTreeItem deepCopy() throws IOException, ClassNotFoundException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(this);
		out.flush();
		ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		return (FacilityTreeItem) in.readObject();
	}
}
