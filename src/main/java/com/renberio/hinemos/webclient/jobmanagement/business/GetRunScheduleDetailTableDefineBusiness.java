/*
 * Builds the grid header for a run-schedule detail view. doLoadTableDefine fetches columns for a
 * base date and locale and requires exactly 30 of them. doConvertToJson turns the checked list
 * into a GridHeaderJson with a fixed row count and no default sort.
 */
package com.renberio.hinemos.webclient.jobmanagement.business;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebHeaderInvalidException;
import com.renberio.hinemos.webclient.jobmanagement.JobManagementConstants;
import com.renberio.hinemos.webclient.jobmanagement.action.GetRunScheduleDetailTableDefine;
import com.renberio.hinemos.webclient.json.GridHeaderJson;
import com.renberio.hinemos.webclient.util.ConvertListUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class GetRunScheduleDetailTableDefineBusiness {
	/**
	 * The base date is passed through unchanged with the locale to the column loader. The result
	 * depends on both values.
	 */
	public ArrayList<TableColumnInfoJs> doLoadTableDefine(Date base, Locale locale) throws HinemosWebException {
		ArrayList<TableColumnInfoJs> tblDefine = null;
		tblDefine = GetRunScheduleDetailTableDefine.get(base, locale);
		// The expected count is the literal 30, not a constant. A list of 29 or 31 columns throws
		// before any JSON is built.
		if (tblDefine.size() != 30) {
			throw new HinemosWebHeaderInvalidException("exception.job.runscheduledetail.number.header");
		}
		return tblDefine;
	}
	public GridHeaderJson doConvertToJson(ArrayList<TableColumnInfoJs> tblDefine) {
		GridHeaderJson result = new GridHeaderJson();
		// The page size comes from the shared JobManagementConstants.ROW_NUM.
		result.setRowNum(JobManagementConstants.ROW_NUM);
		result.setColNames(ConvertListUtil.columnInfoToColNames(tblDefine));
		result.setColModel(ConvertListUtil.columnInfoToColModel(tblDefine));
		return result;
	}
}
