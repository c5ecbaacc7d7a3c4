/*
 * Wraps a list of JobTreeBean entries in a CommonJson for the job tree servlet's response. Entries
 * can be appended one at a time or the whole list can be replaced.
 */
package com.renberio.hinemos.webclient.jobmanagement.json;

import com.renberio.hinemos.webclient.jobmanagement.bean.JobTreeBean;
import com.renberio.hinemos.webclient.json.CommonJson;

import java.util.ArrayList;

/**
 *
 * ジョブツリーを取得するサーブレットのレスポンスで使用するJsonのラッパー
 *
 */
public class JobTreeJson extends CommonJson {

	/**
	 * Starts as an empty list, so addJobTree works without a prior setJobTree.
	 */
	private ArrayList<JobTreeBean> jobTree = new ArrayList<JobTreeBean>();

	public ArrayList<JobTreeBean> getJobTree() {
		return jobTree;
	}

	/**
	 * Stores the caller's list by reference. Later addJobTree calls append to that same list.
	 */
	public void setJobTree(ArrayList<JobTreeBean> jobTree) {
		this.jobTree = jobTree;
	}
	public void addJobTree(JobTreeBean jobTree) {
		this.jobTree.add(jobTree);
	}
}
