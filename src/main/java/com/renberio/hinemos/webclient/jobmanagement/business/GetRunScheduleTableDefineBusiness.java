/*
 * Builds the grid header for the schedule list portlet. getRunScheduleTableDefine loads columns
 * for a base date and locale and accepts only a list of exactly 29. doConvertToJson maps the
 * accepted list to column names and models and sets the shared row count, without a sort setting.
 */
package com.renberio.hinemos.webclient.jobmanagement.business;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebHeaderInvalidException;
import com.renberio.hinemos.webclient.jobmanagement.JobManagementConstants;
import com.renberio.hinemos.webclient.jobmanagement.action.GetRunScheduleTableDefine;
import com.renberio.hinemos.webclient.json.GridHeaderJson;
import com.renberio.hinemos.webclient.util.ConvertListUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * スケジュールの一覧ポートレットで表示する項目情報を取得する業務ロジッククラス
 */
public class GetRunScheduleTableDefineBusiness {
	/**
	 * Returns the loaded list itself once the size check passes. A wrong count surfaces as
	 * HinemosWebHeaderInvalidException with the runschedule message key.
	 */
	public ArrayList<TableColumnInfoJs> getRunScheduleTableDefine(Date base, Locale locale) throws HinemosWebException {
		ArrayList<TableColumnInfoJs> tblDefine = null;
		tblDefine = GetRunScheduleTableDefine.get(base, locale);
		// The literal 29 is one fewer than the detail view's 30. Each loader has its own count.
		if (tblDefine.size() != 29) {
			throw new HinemosWebHeaderInvalidException("exception.job.runschedule.number.header");
		}
		return tblDefine;
	}
	public GridHeaderJson doConvertToJson(ArrayList<TableColumnInfoJs> tblDefine) {
		GridHeaderJson result = new GridHeaderJson();
		result.setColNames(ConvertListUtil.columnInfoToColNames(tblDefine));
		result.setColModel(ConvertListUtil.columnInfoToColModel(tblDefine));
		// Here the row count is set after the columns; the detail converter sets it first. The
		// order does not matter because each setter touches a separate property.
		result.setRowNum(JobManagementConstants.ROW_NUM);
		return result;
	}
}
