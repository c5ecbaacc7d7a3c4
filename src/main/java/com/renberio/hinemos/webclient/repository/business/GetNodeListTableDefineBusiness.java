/*
 * Supplies the node list's column definitions after checking how many there are. It takes the list
 * from GetNodeListTableDefine.get and throws HinemosWebHeaderInvalidException when the column
 * count differs from RepositoryConstants.NODE_LIST_TABLE_HEADER_NUM. Adding or removing a column
 * therefore requires changing that constant as well.
 */
package com.renberio.hinemos.webclient.repository.business;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebHeaderInvalidException;
import com.renberio.hinemos.webclient.repository.RepositoryConstants;
import com.renberio.hinemos.webclient.repository.action.GetNodeListTableDefine;

import java.util.ArrayList;
import java.util.Locale;

/**
 * このクラスはノード一覧のテーブル定義情報処理を行うクラスです。
 *
 */
public class GetNodeListTableDefineBusiness {
	
	/**
	 * ノード一覧用テーブル定義情報から取得します。
     * <pre>
     * <ol>
     * <li>ノード一覧テーブル定義情報を取得する。</li>
	 * <li>テーブル定義情報の数をチェックする。</li>
     * </ol>
     * </pre>
     * @param[in] locale ロケール情報
     * @return テーブル定義情報
	 * @throws HinemosWebException
 	 * @see com.renberio.hinemos.webclient.repository.action.GetNodeListTableDefine#get(Locale)
	 */
	public ArrayList<TableColumnInfoJs> getNodeListTableDefine(Locale locale) throws HinemosWebException {
		ArrayList<TableColumnInfoJs> tblDefine = null;
		
		// テーブル定義情報取得
		tblDefine = GetNodeListTableDefine.get(locale);
		
		//　テーブルカラム数の不一致が発生している場合、エラー
		if (tblDefine.size() != RepositoryConstants.NODE_LIST_TABLE_HEADER_NUM) {
			throw new HinemosWebHeaderInvalidException("exception.repository.node.header.number");
		}

		// The list is returned as a plain list. Unlike the scope-list and node-scope variants,
		// this method sets no first-column class and does no JSON conversion.
		return tblDefine;
	}
}
