package com.clustercontrol.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Stand-in for the manager's API: one node of a property tree (id, label, editor class name,
 * value, select values and children).
 */
public class Property implements Serializable {
	private static final long serialVersionUID = 1L;

	private String m_id;
	private String m_name;
	private String m_editor;
	private Object m_value = "";
	/** row 0: values, row 1: labels */
	private Object[][] m_selectValues = null;
	private ArrayList<Property> m_children = new ArrayList<Property>();

	public Property(String id, String name, String editor) {
		m_id = id;
		m_name = name;
		m_editor = editor;
	}

	public String getID() {
		return m_id;
	}

	public String getName() {
		return m_name;
	}

	public String getEditor() {
		return m_editor;
	}

	public Object getValue() {
		return m_value;
	}

	public void setValue(Object value) {
		m_value = value;
	}

	public Object[][] getSelectValues() {
		return m_selectValues;
	}

	public void setSelectValues(Object[][] selectValues) {
		m_selectValues = selectValues;
	}

	public Object[] getChildren() {
		return m_children.toArray();
	}

	public void addChildren(Property child) {
		m_children.add(child);
	}
}
