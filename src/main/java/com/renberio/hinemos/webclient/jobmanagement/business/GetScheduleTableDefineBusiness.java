/*
 * Builds the grid header for the schedule list. getScheduleTableDefine loads locale-specific
 * columns and requires SCHEDULE_HEADER_NUM of them. doConvertToJson produces names, models, row
 * count and a default sort. Call the loader first, because the converter does not recheck the
 * count.
 */
package com.renberio.hinemos.webclient.jobmanagement.business;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebHeaderInvalidException;
import com.renberio.hinemos.webclient.jobmanagement.JobManagementConstants;
import com.renberio.hinemos.webclient.jobmanagement.action.GetScheduleTableDefine;
import com.renberio.hinemos.webclient.json.GridHeaderJson;
import com.renberio.hinemos.webclient.util.ConvertListUtil;
import com.renberio.hinemos.webclient.util.SortOrderUtil;

import java.util.ArrayList;
import java.util.Locale;

/**
 * schedule一覧部品表示データのグリッドテーブル項目スキーマを作成するクラス
 *
 */
public class GetScheduleTableDefineBusiness {
	public ArrayList<TableColumnInfoJs> getScheduleTableDefine(Locale locale) throws HinemosWebException{
		ArrayList<TableColumnInfoJs> tblDefine = null;
		tblDefine = GetScheduleTableDefine.get(locale);
		// The check uses a shared constant rather than a literal, so changing the column set means
		// updating JobManagementConstants.SCHEDULE_HEADER_NUM.
		if (tblDefine.size() != JobManagementConstants.SCHEDULE_HEADER_NUM) {
			throw new HinemosWebHeaderInvalidException("exception.job.schedule.number.header");
		}
		return tblDefine;
	}

	public GridHeaderJson doConvertToJson(ArrayList<TableColumnInfoJs> tblDefine) {
		GridHeaderJson result = new GridHeaderJson();
		result.setColNames(ConvertListUtil.columnInfoToColNames(tblDefine));
		result.setColModel(ConvertListUtil.columnInfoToColModel(tblDefine));
		result.setRowNum(JobManagementConstants.ROW_NUM);
		// The sort column is given as the number 0. The run-schedule detail list converter instead
		// passes a mapped name.
		result.setSortname(0);
		// The sort order uses the same SortOrderUtil value 1 as the run-schedule detail list.
		result.setSortorder(SortOrderUtil.getJsString(1));
		return result;
	}
}
