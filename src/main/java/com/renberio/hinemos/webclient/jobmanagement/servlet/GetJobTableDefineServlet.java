/*
 * Serves the grid header for the job list component. It loads locale-specific columns through
 * GetJobTableDefineBusiness and styles the first column. Job, scope, wait-rule and datetime
 * formatters are bound by fixed index, and the list is then converted to a GridHeaderJson.
 * Failures return an error CommonJson.
 */
package com.renberio.hinemos.webclient.jobmanagement.servlet;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.jobmanagement.business.GetJobTableDefineBusiness;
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
 * job一覧部品表示データのグリッドテーブル項目スキーマを作成するサーブレットクラス
 *
 */
public class GetJobTableDefineServlet extends CommonServlet {
	/** SerialVersion UID */
	private static final long serialVersionUID = -6712416036223172058L;

	/** ロガー */
	private static LogUtils logUtils = LogUtils.getLogUtils(GetJobTableDefineServlet.class);

	/**
	 * Formatting happens between load and convert so the formatters are carried into the JSON. An
	 * exception at any step is caught below.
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
			// Logs the exception message with its cause.
			logUtils.error(ex.getMessage(), ex.getCause());
			// Builds the error reply from code 3 and the exception message.
			result = ExceptionHandlerUtils.doBuildCommonJson(3, ex.getMessage());
		}

		// 結果JSONを返します
		return result;
	}

	/**
	 * jobで設定されるモデルのプロパティ設定します
	 * @param tblDefine モデル
	 */
	private void setModelProperties(ArrayList<TableColumnInfoJs> tblDefine) {
		// Index 0 gets a CSS class. Indexes 2, 4, 5, 7 and 9 get formatters. Index 4 is the scope
		// column, whose pos option 3 is the index just before it.
		tblDefine.get(0).setClasses("grid-first-column");
		tblDefine.get(2).setFormatter("hnmJob");
		TableColumnInfoJs scope = tblDefine.get(4);
		scope.setFormatter("hnmScope");
		Map<String, Object> scopeFmtOpt = new HashMap<String, Object>();
		// In this layout the option is 3, unlike 8 in the history and job detail grids, because
		// the scope column sits at index 4 here.
		scopeFmtOpt.put("pos", 3);
		scope.setFormatoptions(scopeFmtOpt);
		tblDefine.get(5).setFormatter("hnmWaitRule");
		tblDefine.get(7).setFormatter("hnmDatetime");
		tblDefine.get(9).setFormatter("hnmDatetime");
	}

	/**
	 * jobのモデルデータを読み込みます
	 * @throws HinemosWebException
	 *   Business処理中にエラーが発生した場合に投出される例外
	 */
	private ArrayList<TableColumnInfoJs> doLoadTableDefine(Locale locale) throws HinemosWebException {
		// Column-count validation happens inside the business call, before any fixed index below
		// is used.
		GetJobTableDefineBusiness business = new GetJobTableDefineBusiness();
		return business.getJobTableDefine(locale);
	}

	/**
	 * モデルデータを変換してjsonオブジェクトを生成します
	 */
	private GridHeaderJson doConvertToJson(ArrayList<TableColumnInfoJs> tblDefine) {
		GetJobTableDefineBusiness business = new GetJobTableDefineBusiness();
		return business.doConvertToJson(tblDefine);
	}



}
