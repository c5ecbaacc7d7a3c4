/*
 * Loads the job list's column definitions for a locale and rejects them unless their count equals
 * JOB_LIST_HEADER_NUM. It then converts them into a GridHeaderJson with column names, column
 * models, page size and default sort. getJobTableDefine supplies the list that doConvertToJson
 * expects.
 */
package com.renberio.hinemos.webclient.jobmanagement.business;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebHeaderInvalidException;
import com.renberio.hinemos.webclient.jobmanagement.JobManagementConstants;
import com.renberio.hinemos.webclient.jobmanagement.action.GetJobTableDefine;
import com.renberio.hinemos.webclient.jobmanagement.util.JobMappingUtil;
import com.renberio.hinemos.webclient.json.GridHeaderJson;
import com.renberio.hinemos.webclient.util.ConvertListUtil;
import com.renberio.hinemos.webclient.util.SortOrderUtil;

import java.util.ArrayList;
import java.util.Locale;

/**
 *
 * ジョブ一覧画面を表示するBestiness
 * <p>
 */
public class GetJobTableDefineBusiness {

    /**
     * テーブル定義を取得
     * @param locale Locale
     * @return ArrayList<TableColumnInfoJs>
     * @throws HinemosWebException
     */
    public ArrayList<TableColumnInfoJs> getJobTableDefine(Locale locale) throws HinemosWebException {
        // テーブル定義取得
        ArrayList<TableColumnInfoJs> tblDefine = null;
        tblDefine = GetJobTableDefine.get(locale);

        // ヘッダ定義数チェック
        if (tblDefine.size() != JobManagementConstants.JOB_LIST_HEADER_NUM) {
            // Any count other than the expected header number ends the request with this message
            // key instead of returning the list.
            throw new HinemosWebHeaderInvalidException("exception.job.number.header");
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
        // Unlike the other table definitions here, the column model is built with the overload
        // that takes a true flag.
        result.setColModel(ConvertListUtil.columnInfoToColModel(tblDefine, true));

        // 画面最大表示可能数, ソートを設定
        result.setRowNum(JobManagementConstants.ROW_NUM);
        // The default sort is given as the name JobMappingUtil returns for column 0. The
        // forward-file, job detail and node detail headers use a numeric index instead.
        result.setSortname(JobMappingUtil.getJobName(0));
        result.setSortorder(SortOrderUtil.getJsString(1));

        return result;
    }
}
