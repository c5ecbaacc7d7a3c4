/*
 * Builds the grid header JSON for the scope list from GetScopeListTableDefine. The column list
 * must hold exactly RepositoryConstants.SCOPE_LIST_TABLE_HEADER_NUM entries, or
 * HinemosWebHeaderInvalidException is thrown. The first column then gets the grid-first-column
 * class, and the list is converted with the first column fixed.
 */
package com.renberio.hinemos.webclient.repository.business;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.common.DataProcess;
import com.renberio.hinemos.webclient.exception.HinemosWebHeaderInvalidException;
import com.renberio.hinemos.webclient.json.CommonJson;
import com.renberio.hinemos.webclient.json.GridHeaderJson;
import com.renberio.hinemos.webclient.repository.RepositoryConstants;
import com.renberio.hinemos.webclient.repository.action.GetScopeListTableDefine;

import java.util.ArrayList;
import java.util.Locale;

/**
 * このクラスはスコープリストのテーブル定義情報処理を行うクラスです。
 *
 */
public class GetScopeListTableDefineBusiness {
	
	/**
	 * スコープリスト用テーブル定義情報から取得します。
     * <pre>
     * <ol>
     * <li>スコープリストテーブル定義情報を取得する。</li>
	 * <li>テーブル定義情報の数をチェックする。</li>
 	 * <li>CommonJsonを生成し、tblDefine,isFixedColumnsのデータをセット。</li>
     * </ol>
     * </pre>
     * @param[in] locale ロケール情報
     * @return テーブル定義情報
	 * @throws HinemosWebHeaderInvalidException
 	 * @see com.renberio.hinemos.webclient.repository.action.GetScopeListTableDefine#get(Locale)
	 */
	public CommonJson getScopeListTableDefine(Locale locale) throws HinemosWebHeaderInvalidException {
		ArrayList<TableColumnInfoJs> tblDefine = null;
		GridHeaderJson result = null;

		// テーブル定義情報取得
		tblDefine = GetScopeListTableDefine.get(locale);

		//　テーブルカラム数の不一致が発生している場合、エラー
		if (tblDefine.size() != RepositoryConstants.SCOPE_LIST_TABLE_HEADER_NUM) {
			// A wrong column count is the only failure this method reports, so it declares only
			// this exception type. The check precedes get(0), so a mismatched list is rejected
			// before its first entry is changed.
			throw new HinemosWebHeaderInvalidException("exception.repository.scope.number.header");
		}

	    // GridColumnクラス作成用カラム定義に変換
		tblDefine.get(0).setClasses("grid-first-column");

		// Passing true fixes the first column in the grid, whereas the node-scope header passes
		// false.
		result = DataProcess.doConvertToJson(tblDefine, true, locale);// 先頭カラム固定

		return result;
	}
}
