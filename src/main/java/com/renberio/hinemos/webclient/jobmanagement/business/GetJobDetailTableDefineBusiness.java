/*
 * Loads the column definitions of the job detail table for a locale and rejects them unless their
 * count equals JOB_DETAIL_HEADER_NUM. It then converts them into a GridHeaderJson with column
 * names, column models, page size and default sort. The list returned by getJobDetailTableDefine
 * is what doConvertToJson expects.
 */
package com.renberio.hinemos.webclient.jobmanagement.business;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebHeaderInvalidException;
import com.renberio.hinemos.webclient.jobmanagement.JobManagementConstants;
import com.renberio.hinemos.webclient.jobmanagement.action.GetJobDetailTableDefine;
import com.renberio.hinemos.webclient.json.GridHeaderJson;
import com.renberio.hinemos.webclient.util.ConvertListUtil;
import com.renberio.hinemos.webclient.util.SortOrderUtil;

import java.util.ArrayList;
import java.util.Locale;

/**
 *
 * ジョブ詳細画面を表示するBestiness
 * <p>
 *
 */
public class GetJobDetailTableDefineBusiness {

    /**
     * テーブル定義を取得
     * @param locale Locale
     * @return ArrayList<TableColumnInfoJs>
     * @throws HinemosWebException
     */
    public ArrayList<TableColumnInfoJs> getJobDetailTableDefine(Locale locale) throws HinemosWebException {
        // テーブル定義取得
        ArrayList<TableColumnInfoJs> tblDefine = null;
        tblDefine = GetJobDetailTableDefine.get(locale);

        // ヘッダ定義数チェック
        if (tblDefine.size() != JobManagementConstants.JOB_DETAIL_HEADER_NUM) {
            // Any count other than the expected header number ends the request with this message
            // key instead of returning the list.
            throw new HinemosWebHeaderInvalidException("exception.job.jobdetail.number.header");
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
        // Default sort is on column index 4, which in the rows built by GetJobDetailBusiness holds
        // the job ID, in the order SortOrderUtil maps from 1.
        result.setSortname(4);
        result.setSortorder(SortOrderUtil.getJsString(1));

        return result;
    }
}
