/*
 * Supplies the column definition of the scope list grid as JSON. process fetches the
 * locale-specific column list from GetScopeListTableDefineBusiness and adds client-side display
 * settings to fixed columns. It then converts the list to GridHeaderJson through the same business
 * class. Any failure is logged and returned as error JSON.
 */
package com.renberio.hinemos.webclient.monitor.servlet;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.json.CommonJson;
import com.renberio.hinemos.webclient.json.GridHeaderJson;
import com.renberio.hinemos.webclient.monitor.business.GetScopeListTableDefineBusiness;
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
 * スコープ一覧のテーブル定義を取得クラス
 * <p>テーブル定義の画面可視化情報を設定、フロントエンドに提供のためGridHeaderJsonオブジェクトへ変換</p>
 */
public class GetScopeListTableDefineServlet extends CommonServlet {

	/** UID */
	private static final long serialVersionUID = -3895758389407649269L;

	/** ロギングユーティリティ */
	private static LogUtils logUtils = LogUtils
			.getLogUtils(GetScopeListTableDefineServlet.class);

	/** {@inheritDoc} */
	@Override
	public CommonJson process(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {

		CommonJson json = new CommonJson();
		try {
			ArrayList<TableColumnInfoJs> tblDefine = getScopeListTableDefine(req
					.getLocale());
			// This step must run between fetching and converting, because it edits the column
			// objects in place and the conversion reads them afterwards.
			setModelProperties(tblDefine);
			json = doConvertToJson(tblDefine, req.getLocale());
		} catch (Exception ex) {
			logUtils.error(ex.getMessage(), ex.getCause());
			json = ExceptionHandlerUtils.doBuildCommonJson(
					3, ex.getMessage());
		}
		return json;
	}

	/**
	 * スコープ一覧のテーブル定義を取得
	 * @param locale ロケール
	 * @return テーブルの定義列単位の情報
	 * @throws HinemosWebException テーブル定義の取得に失敗した場合に発生
	 */
	private ArrayList<TableColumnInfoJs> getScopeListTableDefine(Locale locale)
			throws HinemosWebException {
		GetScopeListTableDefineBusiness bo = new GetScopeListTableDefineBusiness();
		return bo.getScopeListTableDefine(locale);
	}

	/**
	 * JQGridの設定情報を変更する。
	 * <p>各プロパティのformatter・formatoptionsを設定。<br>
	 * formatterはクライアント側の関数名を文字列で与える。<br>
	 * formatoptionsは関数の実行に必要な引数を設定
	 * </p>
	 * @param tblDefine スコープ一覧テーブル情報を保持したオブジェクト
	 */
	private void setModelProperties(ArrayList<TableColumnInfoJs> tblDefine) {
		Map<String, Object> scopeFmtOpt = null;

		// Columns are addressed by position, so the list needs at least three entries. Index 0
		// gets the hnmPriority formatter and a CSS class, and index 2 gets the hnmScope formatter;
		// a list of two columns fails at get(2).
		TableColumnInfoJs priority = tblDefine.get(0);
		priority.setClasses("priority-cell");
		priority.setFormatter("hnmPriority");

		TableColumnInfoJs scope = tblDefine.get(2);
		scope.setFormatter("hnmScope");
		scopeFmtOpt = new HashMap<String, Object>();
		// The hnmScope formatter receives pos set to 1 through formatoptions for this grid, while
		// the status grid passes a different value.
		scopeFmtOpt.put("pos", 1);
		scope.setFormatoptions(scopeFmtOpt);
	}

	/**
	 * スコープ一覧のテーブル定義情報を保持したオブジェクトをGridHeaderJsonに変換
	 * @param tblDefine スコープ一覧テーブル情報を保持したオブジェクト
	 * @param locale 言語情報
	 * @return JSON変換したオブジェクト
	 */
	private GridHeaderJson doConvertToJson(
			ArrayList<TableColumnInfoJs> tblDefine, Locale locale) {
		GetScopeListTableDefineBusiness bo = new GetScopeListTableDefineBusiness();
		return bo.doConvertToJson(tblDefine, locale);
	}
}
