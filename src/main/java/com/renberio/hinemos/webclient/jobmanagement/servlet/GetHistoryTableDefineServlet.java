/*
 * Serves the grid header for the job history view. process loads the locale-specific columns
 * through GetHistoryTableDefineBusiness and attaches client-side formatters by fixed column index.
 * It then converts the list to a GridHeaderJson using the locale again. Any exception along the
 * way becomes an error CommonJson instead of propagating. The index-based formatting relies on the
 * business class having already enforced the column layout.
 */
package com.renberio.hinemos.webclient.jobmanagement.servlet;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.jobmanagement.business.GetHistoryTableDefineBusiness;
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

public class GetHistoryTableDefineServlet extends CommonServlet {
	/** SerialVersion UID */
	private static final long serialVersionUID = -6712416036223172058L;

	/** ロガー */
	private static LogUtils logUtils = LogUtils.getLogUtils(GetHistoryTableDefineServlet.class);

	/**
	 * The steps must run in this order: load, then format, then convert. Formatters set after
	 * doConvertToJson would not reach the JSON.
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
			result = doConvertToJson(tblDefine, request.getLocale());
		} catch (Exception ex) {
			// Logs the exception's message together with its cause, not the exception itself.
			logUtils.error(ex.getMessage(), ex.getCause());
			// An exception from loading, such as the header-count check, or from formatting, such
			// as an out-of-range index, is answered with an error JSON built from code 3 and the
			// exception message.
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
		// Each formatter is bound to a fixed position. If columns are added or reordered, all of
		// these indexes must be updated, and any index at or beyond the list size throws.
		tblDefine.get(0).setFormatter("hnmRunStatus");
		tblDefine.get(1).setFormatter("hnmEndStatus");
		tblDefine.get(10).setFormatter("hnmDatetime");
		tblDefine.get(7).setFormatter("hnmJob");
		TableColumnInfoJs scope = tblDefine.get(9);
		scope.setFormatter("hnmScope");
		// The scope column at index 9 gets a pos option of 8, the index just before it, which is
		// handed to the hnmScope formatter.
		Map<String, Object> scopeFmtOpt = new HashMap<String, Object>();
		scopeFmtOpt.put("pos", 8);
		scope.setFormatoptions(scopeFmtOpt);
		tblDefine.get(11).setFormatter("hnmDatetime");
		tblDefine.get(12).setFormatter("hnmDatetime");
	}

	/**
	 * jobのモデルデータを読み込みます
	 * @throws HinemosWebException
	 *   Business処理中にエラーが発生した場合に投出される例外
	 */
	private ArrayList<TableColumnInfoJs> doLoadTableDefine(Locale locale) throws HinemosWebException {
		// A new business object is made per call. It holds no state, so nothing is shared between
		// the load and convert steps.
		GetHistoryTableDefineBusiness business = new GetHistoryTableDefineBusiness();
		return business.getHistoryTableDefine(locale);
	}

	/**
	 * モデルデータを変換してjsonオブジェクトを生成します
	 */
	private GridHeaderJson doConvertToJson(ArrayList<TableColumnInfoJs> tblDefine, Locale locale) {
		GetHistoryTableDefineBusiness business = new GetHistoryTableDefineBusiness();
		// Unlike the other servlets here, this converter also receives the request locale.
		return business.doConvertToJson(tblDefine, locale);
	}



}
