/*
 * Supplies the job history grid header. getHistoryTableDefine builds the columns and rejects them
 * when their count differs from HISTORY_HEADER_NUM, and doConvertToJson turns them into jqGrid
 * header JSON.
 */
package com.renberio.hinemos.webclient.jobmanagement.business;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebHeaderInvalidException;
import com.renberio.hinemos.webclient.jobmanagement.JobManagementConstants;
import com.renberio.hinemos.webclient.jobmanagement.action.GetHistoryTableDefine;
import com.renberio.hinemos.webclient.jobmanagement.util.JobMappingUtil;
import com.renberio.hinemos.webclient.json.GridHeaderJson;
import com.renberio.hinemos.webclient.util.ConvertListUtil;
import com.renberio.hinemos.webclient.util.SortOrderUtil;

import java.util.ArrayList;
import java.util.Locale;

/**
 * ジョブ履歴一覧のテーブル定義を取得するBusiness
 */
public class GetHistoryTableDefineBusiness {

	public ArrayList<TableColumnInfoJs> getHistoryTableDefine(Locale locale) throws HinemosWebException {
		ArrayList<TableColumnInfoJs> tblDefine = GetHistoryTableDefine.get(locale);
		// A mismatch means GetHistoryTableDefine and the constant disagree; it fails here with
		// HinemosWebHeaderInvalidException instead of returning a mismatched definition.
		if (tblDefine.size() != JobManagementConstants.HISTORY_HEADER_NUM) {
			throw new HinemosWebHeaderInvalidException("exception.job.history.number.header");
		}
		return tblDefine;
	}

	public GridHeaderJson doConvertToJson(ArrayList<TableColumnInfoJs> tblDefine, Locale locale) {
		GridHeaderJson result = new GridHeaderJson();
		result.setColNames(ConvertListUtil.columnInfoToColNames(tblDefine));
		result.setColModel(ConvertListUtil.columnInfoToColModel(tblDefine, true));
		// 最大表示履歴数、新しいセッションから表示
		result.setRowNum(JobManagementConstants.MAX_HISTORIES);
		// Index 3 is the session.id column in GetHistoryTableDefine's label list.
		result.setSortname(JobMappingUtil.getHistoryName(3));
		result.setSortorder(SortOrderUtil.getJsString(-1));
		return result;
	}
}
