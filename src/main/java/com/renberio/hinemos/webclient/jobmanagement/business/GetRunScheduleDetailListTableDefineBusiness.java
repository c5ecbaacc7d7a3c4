/*
 * Builds the grid header for a run-schedule detail list. getRunScheduleDetailListTableDefine loads
 * the locale-specific column definitions and rejects them unless there are exactly
 * RUN_SCHEDULE_DETAIL_HEADER_NUM of them. doConvertToJson then turns that checked list into a
 * GridHeaderJson with a default sort. The class holds no state, so the two calls share only the
 * list the caller passes between them.
 */
package com.renberio.hinemos.webclient.jobmanagement.business;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebHeaderInvalidException;
import com.renberio.hinemos.webclient.jobmanagement.JobManagementConstants;
import com.renberio.hinemos.webclient.jobmanagement.action.GetRunScheduleDetailListTableDefine;
import com.renberio.hinemos.webclient.jobmanagement.util.JobMappingUtil;
import com.renberio.hinemos.webclient.json.GridHeaderJson;
import com.renberio.hinemos.webclient.util.ConvertListUtil;
import com.renberio.hinemos.webclient.util.SortOrderUtil;

import java.util.ArrayList;
import java.util.Locale;

public class GetRunScheduleDetailListTableDefineBusiness {
	public ArrayList<TableColumnInfoJs> getRunScheduleDetailListTableDefine(Locale locale) throws HinemosWebException {
		ArrayList<TableColumnInfoJs> tblDefine = null;
		tblDefine = GetRunScheduleDetailListTableDefine.get(locale);
		// A fixed column count lets callers address columns by index. Any other count raises
		// HinemosWebHeaderInvalidException carrying this message key.
		if (tblDefine.size() != JobManagementConstants.RUN_SCHEDULE_DETAIL_HEADER_NUM) {
			throw new HinemosWebHeaderInvalidException("exception.job.runscheduledetaillist.number.header");
		}
		return tblDefine;
	}

	public GridHeaderJson doConvertToJson(ArrayList<TableColumnInfoJs> tblDefine) {
		GridHeaderJson result = new GridHeaderJson();
		result.setColNames(ConvertListUtil.columnInfoToColNames(tblDefine));
		// This is the only converter in this document that passes a second argument (true) to
		// columnInfoToColModel.
		result.setColModel(ConvertListUtil.columnInfoToColModel(tblDefine, true));
		// The default sort column is the name JobMappingUtil gives for index 1, and the order is
		// SortOrderUtil's string for 1.
		result.setSortname(JobMappingUtil.getRunScheduleDetailListName(1));
		result.setSortorder( SortOrderUtil.getJsString(1));
		return result;
	}
}
