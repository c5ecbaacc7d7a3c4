/*
 * Serves the grid header for the node detail view. It loads locale-specific columns through
 * GetNodeDetailTableDefineBusiness and binds run-status, scope, datetime and message-button
 * formatters to fixed indexes. It then converts the list to a GridHeaderJson. Any exception is
 * logged and answered with an error CommonJson.
 */
package com.renberio.hinemos.webclient.jobmanagement.servlet;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.jobmanagement.business.GetNodeDetailTableDefineBusiness;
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

public class GetNodeDetailTableDefineServlet extends CommonServlet {
	/** SerialVersion UID */
	private static final long serialVersionUID = -6712416036223172058L;

	/** ロガー */
	private static LogUtils logUtils = LogUtils.getLogUtils(GetNodeDetailTableDefineServlet.class);

	/**
	 * The steps run in the order load, format, convert. Changing that order would drop the
	 * formatters from the JSON.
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
			// Logs the message with the exception's cause.
			logUtils.error(ex.getMessage(), ex.getCause());
			// Error reply with code 3 and the exception's message.
			result = ExceptionHandlerUtils.doBuildCommonJson(3, ex.getMessage());
		}

		// 結果JSONを返します
		return result;
	}

	/**
	 * nodedetailで設定されるモデルのプロパティ設定します
	 * @param tblDefine モデル
	 */
	private void setModelProperties(ArrayList<TableColumnInfoJs> tblDefine) {
		tblDefine.get(0).setFormatter("hnmRunStatus");
		// Index 3 gets the scope formatter, with pos 2, the index just before it. The same pattern
		// is used in the other grids.
		TableColumnInfoJs facilityName = tblDefine.get(3);
		facilityName.setFormatter("hnmScope");
		Map<String, Object> scopeFmtOpt = new HashMap<String, Object>();
		scopeFmtOpt.put("pos", 2);
		facilityName.setFormatoptions(scopeFmtOpt);
		// Indexes 4 and 5 both get the datetime formatter.
		tblDefine.get(4).setFormatter("hnmDatetime");
		tblDefine.get(5).setFormatter("hnmDatetime");
		// Index 6 is the last formatted column. The list must hold at least 7 entries, or this
		// call throws.
		tblDefine.get(6).setFormatter("hnmMsgBtn");
	}

	/**
	 * nodedetailのモデルデータを読み込みます
	 * @throws HinemosWebException
	 *   Business処理中にエラーが発生した場合に投出される例外
	 */
	private ArrayList<TableColumnInfoJs> doLoadTableDefine(Locale locale) throws HinemosWebException {
		// The business call checks the column layout before the fixed indexes above are applied.
		GetNodeDetailTableDefineBusiness business = new GetNodeDetailTableDefineBusiness();
		return business.getNodeDetailTableDefine(locale);
	}

	/**
	 * モデルデータを変換してjsonオブジェクトを生成します
	 */
	private GridHeaderJson doConvertToJson(ArrayList<TableColumnInfoJs> tblDefine) {
		GetNodeDetailTableDefineBusiness business = new GetNodeDetailTableDefineBusiness();
		return business.doConvertToJson(tblDefine);
	}



}
