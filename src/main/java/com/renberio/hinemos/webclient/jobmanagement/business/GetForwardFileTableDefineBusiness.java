/*
 * Loads the column definitions of the forward-file list for a locale and rejects them unless their
 * count equals FORWARD_FILE_HEADER_NUM. It then converts them into a GridHeaderJson holding column
 * names, column models, page size and default sort. getForwardFileTableDefine supplies the list
 * that doConvertToJson expects.
 */
package com.renberio.hinemos.webclient.jobmanagement.business;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebHeaderInvalidException;
import com.renberio.hinemos.webclient.jobmanagement.JobManagementConstants;
import com.renberio.hinemos.webclient.jobmanagement.action.GetForwardFileTableDefine;
import com.renberio.hinemos.webclient.json.GridHeaderJson;
import com.renberio.hinemos.webclient.util.ConvertListUtil;
import com.renberio.hinemos.webclient.util.SortOrderUtil;

import java.util.ArrayList;
import java.util.Locale;

/**
 *
 * 転送ファイル一覧のテーブル定義を取得するBusiness
 * <p>
 */
public class GetForwardFileTableDefineBusiness {

    /**
     * テーブル定義を取得
     * @param locale Locale
     * @return ArrayList<TableColumnInfoJs>
     * @throws HinemosWebException
     */
    public ArrayList<TableColumnInfoJs> getForwardFileTableDefine(Locale locale) throws HinemosWebException {
        // テーブル定義取得
        ArrayList<TableColumnInfoJs> tblDefine = null;
        tblDefine = GetForwardFileTableDefine.get(locale);

        // ヘッダ定義数チェック
        if (tblDefine.size() != JobManagementConstants.FORWARD_FILE_HEADER_NUM) {
            // Any count other than the expected header number, more or fewer, ends the request
            // here with a message key rather than returning a mismatched definition list.
            throw new HinemosWebHeaderInvalidException("exception.job.forwardfile.number.header");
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
        // Default sort is column index 0 in the order SortOrderUtil maps from 1. This is the same
        // column and order GetForwardFileBusiness falls back to when the grid sends no sidx or
        // sord.
        result.setSortname(0);
        result.setSortorder(SortOrderUtil.getJsString(1));

        return result;
    }
}
