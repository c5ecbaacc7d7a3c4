package com.clustercontrol.jobmanagement.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Stand-in for the manager's API: one node of the job tree (job unit, job net or job).
 */
public class JobTreeItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private String m_jobunitId;
	private String m_id;
	private String m_name;
	private Integer m_type;
	private ArrayList<JobTreeItem> m_children = new ArrayList<JobTreeItem>();

	public JobTreeItem(JobTreeItem parent, String jobunitId, String id, String name, Integer type) {
		m_jobunitId = jobunitId;
		m_id = id;
		m_name = name;
		m_type = type;
		if (parent != null) {
			parent.m_children.add(this);
		}
	}

	public String getJobunitId() {
		return m_jobunitId;
	}

	public String getId() {
		return m_id;
	}

	public String getName() {
		return m_name;
	}

	public Integer getType() {
		return m_type;
	}

	public JobTreeItem[] getChildren() {
		return m_children.toArray(new JobTreeItem[0]);
	}
}
