/*
 * Supplies the header for the run schedule list grid. The column count is checked against
 * RUN_SCHEDULE_HEADER_NUM before use, and the JSON shows ROW_NUM rows and sorts first by the
 * mapping name of column 0.
 */
package com.renberio.hinemos.webclient.jobmanagement.business;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebHeaderInvalidException;
import com.renberio.hinemos.webclient.jobmanagement.JobManagementConstants;
import com.renberio.hinemos.webclient.jobmanagement.action.GetRunScheduleListTableDefine;
import com.renberio.hinemos.webclient.jobmanagement.util.JobMappingUtil;
import com.renberio.hinemos.webclient.json.GridHeaderJson;
import com.renberio.hinemos.webclient.util.ConvertListUtil;
import com.renberio.hinemos.webclient.util.SortOrderUtil;

import java.util.ArrayList;
import java.util.Locale;

/**
 * スケジュール実行結果一覧（左グリッド）のテーブル定義を取得するBusiness
 */
public class GetRunScheduleListTableDefineBusiness {

	public ArrayList<TableColumnInfoJs> getRunScheduleListTableDefine(Locale locale) throws HinemosWebException {
		ArrayList<TableColumnInfoJs> tblDefine = GetRunScheduleListTableDefine.get(locale);
		// Checking the count here stops a definition that has drifted from the constant from
		// reaching the grid; the error carries the runschedulelist message key.
		if (tblDefine.size() != JobManagementConstants.RUN_SCHEDULE_HEADER_NUM) {
			throw new HinemosWebHeaderInvalidException("exception.job.runschedulelist.number.header");
		}
		return tblDefine;
	}

	public GridHeaderJson doConvertToJson(ArrayList<TableColumnInfoJs> tblDefine, Locale locale) {
		GridHeaderJson result = new GridHeaderJson();
		result.setColNames(ConvertListUtil.columnInfoToColNames(tblDefine));
		result.setColModel(ConvertListUtil.columnInfoToColModel(tblDefine, true));
		result.setRowNum(JobManagementConstants.ROW_NUM);
		result.setSortname(JobMappingUtil.getRunScheduleListName(0));
		// Passes order code 1, the opposite of the -1 that the history header uses.
		result.setSortorder(SortOrderUtil.getJsString(1));
		return result;
	}
}
