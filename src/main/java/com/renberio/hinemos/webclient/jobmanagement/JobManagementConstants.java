/*
 * Collects static constants: an int row count, CSS class name strings all starting with
 * dynatree-ico, integer header counts for several tables and a history maximum.
 */
package com.renberio.hinemos.webclient.jobmanagement;

public class JobManagementConstants {
	public static final int ROW_NUM = 1000;

	public static final String CSS_TREE_JOB_COMPOSITE = "dynatree-ico-job-composite";
	public static final String CSS_TREE_JOBUNIT = "dynatree-ico-jobunit";
	public static final String CSS_FORBIDEDEN_TREE_JOBUNIT = "dynatree-ico-forbidden_jobunit";
	public static final String CSS_TREE_JOBNET = "dynatree-ico-jobnet";
	public static final String CSS_TREE_JOB = "dynatree-ico-job";
	public static final String CSS_TREE_FILEJOB = "dynatree-ico-filejob";

	/**
	 * Where the column lists are shown, these counts match them: 10 equals the ten
	 * GetJobTableDefine columns, JOB_DETAIL_HEADER_NUM 13 the thirteen GetJobDetailTableDefine
	 * columns, and NODE_HEADER_NUM 7 the seven GetNodeDetailTableDefine columns.
	 */
	public static final int JOB_LIST_HEADER_NUM = 10;
	public static final int SCHEDULE_HEADER_NUM = 12;
	public static final int HISTORY_HEADER_NUM = 15;
	public static final int MAX_HISTORIES = 100;
	public static final int RUN_SCHEDULE_HEADER_NUM = 6;
	public static final int JOB_DETAIL_HEADER_NUM = 13;
	public static final int RUN_SCHEDULE_DETAIL_HEADER_NUM = 5;
	public static final int NODE_HEADER_NUM = 7;
	public static final int FORWARD_FILE_HEADER_NUM = 9;
}
