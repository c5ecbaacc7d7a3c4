/*
 * Turns the node-scope column definitions into grid header JSON. getNodeScopeTableDefine takes the
 * list from GetNodeScopeTableDefine.get and rejects it when its size differs from
 * RepositoryConstants.NODE_SCOPE_TABLE_HEADER_NUM. It then gives the first column the
 * grid-first-column class and converts the list with DataProcess.doConvertToJson, without a fixed
 * first column.
 */
package com.renberio.hinemos.webclient.repository.business;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.common.DataProcess;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebHeaderInvalidException;
import com.renberio.hinemos.webclient.json.CommonJson;
import com.renberio.hinemos.webclient.json.GridHeaderJson;
import com.renberio.hinemos.webclient.repository.RepositoryConstants;
import com.renberio.hinemos.webclient.repository.action.GetNodeScopeTableDefine;

import java.util.ArrayList;
import java.util.Locale;

/**
 * このクラスはノードスコープテーブル定義情報処理を行うクラスです。
 *
 */
public class GetNodeScopeTableDefineBusiness {

	/**
	 * ノードスコープテーブル定義情報から取得します。
     * <pre>
     * <ol>
     * <li>ノードスコープテーブル定義情報を取得する。</li>
	 * <li>テーブル定義情報の数（1つのみ）をチェックする。</li>
	 * <li>GridColumnクラス作成用カラム定義に変換する。</li>
     * </ol>
     * </pre>
     * @param[in] locale ロケール情報
     * @return テーブル定義情報
	 * @throws HinemosWebException
 	 * @see com.renberio.hinemos.webclient.repository.action.GetNodeScopeTableDefine#get(Locale)
	 */
	public CommonJson getNodeScopeTableDefine(Locale locale) throws HinemosWebException {
		ArrayList<TableColumnInfoJs> tblDefine = null;
		GridHeaderJson result = null;

		// テーブル定義情報取得
		tblDefine = GetNodeScopeTableDefine.get(locale);

		//　テーブルカラム数の不一致が発生している場合、エラー
		if (tblDefine.size() != RepositoryConstants.NODE_SCOPE_TABLE_HEADER_NUM) {
			// The size check runs before get(0) below, so a list of the wrong size is reported
			// with this message key before any column is modified.
			throw new HinemosWebHeaderInvalidException("exception.repository.nodescope.header.number");
		}

		// GridColumnクラス作成用カラム定義に変換
		tblDefine.get(0).setClasses("grid-first-column");

		// Passing false leaves the first column unfixed, whereas the scope list passes true.
		result = DataProcess.doConvertToJson(tblDefine, false, locale);

		return result;
	}
}
