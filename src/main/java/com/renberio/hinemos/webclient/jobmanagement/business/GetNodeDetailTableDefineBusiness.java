/*
 * Loads the node detail table's column definitions for a locale and rejects them unless their
 * count equals NODE_HEADER_NUM. It then converts them into a GridHeaderJson with column names,
 * column models, page size and default sort. getNodeDetailTableDefine supplies the list that
 * doConvertToJson expects.
 */
package com.renberio.hinemos.webclient.jobmanagement.business;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebHeaderInvalidException;
import com.renberio.hinemos.webclient.jobmanagement.JobManagementConstants;
import com.renberio.hinemos.webclient.jobmanagement.action.GetNodeDetailTableDefine;
import com.renberio.hinemos.webclient.json.GridHeaderJson;
import com.renberio.hinemos.webclient.util.ConvertListUtil;
import com.renberio.hinemos.webclient.util.SortOrderUtil;

import java.util.ArrayList;
import java.util.Locale;

/**
 *
 * ノード詳細一覧のテーブル定義を取得するBusiness
 *
 */
public class GetNodeDetailTableDefineBusiness  {

    /**
     * テーブル定義を取得する Businessクラス
     * @param locale Locale
     * @return ArrayList<TableColumnInfoJs> テーブル定義
     * @throws HinemosWebException HinemosWeb共通例外
     */
    public ArrayList<TableColumnInfoJs> getNodeDetailTableDefine(Locale locale) throws HinemosWebException {
        // テーブル定義取得
        ArrayList<TableColumnInfoJs> tblDefine = null;
        tblDefine = GetNodeDetailTableDefine.get(locale);

        // ヘッダ定義数チェック
        if (tblDefine.size() != JobManagementConstants.NODE_HEADER_NUM) {
            // Any count other than the expected header number ends the request with this message
            // key instead of returning the list.
            throw new HinemosWebHeaderInvalidException("exception.job.nodedetail.number.header");
        }

        return tblDefine;
    }

    /**
     * テーブル定義を{@link GridHeaderJson}にセットします。
     * @param tblDefine テーブル定義
     * @return GridHeaderJson  テーブル定義
     */
    public GridHeaderJson doConvertToJson(ArrayList<TableColumnInfoJs> tblDefine) {
        // ヘッダ情報をJSON変換
        GridHeaderJson result = new GridHeaderJson();
        result.setColNames(ConvertListUtil.columnInfoToColNames(tblDefine));
        result.setColModel(ConvertListUtil.columnInfoToColModel(tblDefine));

        // 画面最大表示可能数, ソートを設定
        result.setRowNum(JobManagementConstants.ROW_NUM);
        // Default sort column 2 and order value 1 are the same fallbacks GetNodeDetailBusiness
        // uses when the grid sends no sort parameters, so the first load and the server-side sort
        // agree.
        result.setSortname(2);
        result.setSortorder(SortOrderUtil.getJsString(1));

        return result;
    }
}
