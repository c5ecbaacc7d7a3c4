/*
 * Supplies the column definitions for the monitor status grid and converts them into jqGrid header
 * JSON. getStatusListTableDefine runs first and rejects a list whose size is not
 * MonitorConstants.NUMBER_HEADER_STATUS. doConvertToJson expects that checked list.
 */
package com.renberio.hinemos.webclient.monitor.business;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.common.Constants;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebHeaderInvalidException;
import com.renberio.hinemos.webclient.json.GridHeaderJson;
import com.renberio.hinemos.webclient.monitor.MonitorConstants;
import com.renberio.hinemos.webclient.monitor.action.GetStatusListTableDefine;
import com.renberio.hinemos.webclient.util.ConvertListUtil;
import com.renberio.hinemos.webclient.util.SortOrderUtil;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 監視状態一覧のテーブル定義を取得するコンポーネント
 */
public class GetStatusListTableDefineBusiness {

	public ArrayList<TableColumnInfoJs> getStatusListTableDefine(Locale locale) throws HinemosWebException {
		ArrayList<TableColumnInfoJs> tblDefine = GetStatusListTableDefine.getStatusListTableDefine(locale);
		// A definition with any other column count fails here as a header error and never reaches
		// the client.
		if (tblDefine.size() != MonitorConstants.NUMBER_HEADER_STATUS) {
			throw new HinemosWebHeaderInvalidException("exception.monitor.status.number.header");
		}
		return tblDefine;
	}

	public GridHeaderJson doConvertToJson(ArrayList<TableColumnInfoJs> tblDefine, Locale locale) {
		GridHeaderJson result = new GridHeaderJson();
		// No mapping names are used, so each column's name and index are its position as a string:
		// "0", "1", and so on.
		result.setColNames(ConvertListUtil.columnInfoToColNames(tblDefine));
		result.setColModel(ConvertListUtil.columnInfoToColModel(tblDefine));
		result.setRowNum(Constants.MONITOR_STATUS_ROW_NUM);
		// 重要度順
		result.setSortname(0);
		// getJsString(1) gives "asc", so column "0" sorts ascending by default.
		result.setSortorder(SortOrderUtil.getJsString(1));
		return result;
	}
}
