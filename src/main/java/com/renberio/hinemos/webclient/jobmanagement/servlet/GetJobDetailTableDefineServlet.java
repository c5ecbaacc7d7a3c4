/*
 * Serves the grid header for the job detail tree view. It loads the locale-specific columns and
 * decorates them by fixed index: the first column gets a CSS class, and status, job, scope and
 * datetime columns get formatters. It then appends a hidden key column and converts everything to
 * a GridHeaderJson. Errors are reported as an error CommonJson rather than thrown.
 */
package com.renberio.hinemos.webclient.jobmanagement.servlet;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.common.SWT;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.jobmanagement.business.GetJobDetailTableDefineBusiness;
import com.renberio.hinemos.webclient.json.CommonJson;
import com.renberio.hinemos.webclient.json.GridHeaderJson;
import com.renberio.hinemos.webclient.servlet.CommonServlet;
import com.renberio.hinemos.webclient.util.ExceptionHandlerUtils;
import com.renberio.hinemos.webclient.util.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * jobdetailの初期データを生成するサーブレットクラス
 *
 */
public class GetJobDetailTableDefineServlet extends CommonServlet {
	/** SerialVersion UID */
	private static final long serialVersionUID = -6712416036223172058L;

	/** ロガー */
	private static LogUtils logUtils = LogUtils.getLogUtils(GetJobDetailTableDefineServlet.class);

	/**
	 * The sequence is load, then decorate, then convert. The key column added during decoration is
	 * therefore part of the JSON.
	 */
	@Override
	public CommonJson process(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		CommonJson result = new CommonJson();

		try {
			// モデルからデータを取得します
			ArrayList<TableColumnInfoJs> tblDefine = doLoadTableDefine(request.getLocale());
			// モデルのプロパティを設定します
			setModelProperties(tblDefine);
			// jsonオブジェクトを生成します
			result = doConvertToJson(tblDefine);
		} catch (Exception ex) {
			// Logs the message with the exception's cause before building the error response.
			logUtils.error(ex.getMessage(), ex.getCause());
			// The error response uses code 3 and the exception message.
			result = ExceptionHandlerUtils.doBuildCommonJson(3, ex.getMessage());
		}

		// 結果JSONを返します
		return result;
	}

	/**
	 * jobdetailで設定されるモデルのプロパティ設定します
	 * @param tblDefine モデル
	 */
	private void setModelProperties(ArrayList<TableColumnInfoJs> tblDefine) {
		// The first column gets a CSS class instead of a formatter.
		tblDefine.get(0).setClasses("grid-tree-only-icon");
		tblDefine.get(1).setFormatter("hnmRunStatus");
		tblDefine.get(2).setFormatter("hnmEndStatus");
		tblDefine.get(7).setFormatter("hnmJob");
		// The scope column at index 9 receives pos 8, the index before it, as an option for
		// hnmScope.
		TableColumnInfoJs scope = tblDefine.get(9);
		scope.setFormatter("hnmScope");
		Map<String, Object> scopeFmtOpt = new HashMap<String, Object>();
		scopeFmtOpt.put("pos", 8);
		scope.setFormatoptions(scopeFmtOpt);
		tblDefine.get(11).setFormatter("hnmDatetime");
		tblDefine.get(12).setFormatter("hnmDatetime");
		// The key column is appended after the loaded columns are counted and formatted. It
		// becomes the last element, so the fixed indexes above still refer to the loaded columns.
		// The JSON also ends up with one column more than the business class checked for.
		TableColumnInfoJs keyColumn = new TableColumnInfoJs("keyColumnJs", -1,0,SWT.LEFT,"keyColumnJs",false);
		// Marks the appended column as the grid's key.
		keyColumn.setKey(true);
		tblDefine.add(keyColumn);
	}

	/**
	 * jobdetailのモデルデータを読み込みます
	 * @throws HinemosWebException
	 *   Business処理中にエラーが発生した場合に投出される例外
	 */
	private ArrayList<TableColumnInfoJs> doLoadTableDefine(Locale locale) throws HinemosWebException {
		GetJobDetailTableDefineBusiness business = new GetJobDetailTableDefineBusiness();
		return business.getJobDetailTableDefine(locale);
	}

	/**
	 * モデルデータを変換してjsonオブジェクトを生成します
	 */
	private GridHeaderJson doConvertToJson(ArrayList<TableColumnInfoJs> tblDefine) {
		GetJobDetailTableDefineBusiness business = new GetJobDetailTableDefineBusiness();
		return business.doConvertToJson(tblDefine);
	}



}
