/*
 * Fully qualified names of the date-time and job-ID property definition classes, held as plain
 * strings rather than class references.
 */
package com.renberio.hinemos.webclient.common;

public class PropertyClass {

	public static final String DATETIME_EDITOR = "com.clustercontrol.composite.DateTimePropertyDefine";

	public static final String JOBID_EDITOR = "com.clustercontrol.jobmanagement.bean.JobPropertyDefine";

}
