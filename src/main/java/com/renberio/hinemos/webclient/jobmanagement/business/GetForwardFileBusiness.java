/*
 * Fetches the forward-file definitions of one job through the GetForwardFile action and turns them
 * into row lists. It sorts them by the grid's requested column and order, sanitizes them, and
 * packs them into a GridDataJson. getForwardFile must run first, because its returned list is the
 * input to doConvertToJson. The job unit and job IDs arrive from the form HTML-escaped and are
 * unescaped before the lookup.
 */
package com.renberio.hinemos.webclient.jobmanagement.business;

import com.clustercontrol.jobmanagement.bean.JobForwardFile;
import com.renberio.hinemos.webclient.composite.CommonTableViewerSorter;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.form.GridForm;
import com.renberio.hinemos.webclient.jobmanagement.action.GetForwardFile;
import com.renberio.hinemos.webclient.jobmanagement.form.ForwardFileForm;
import com.renberio.hinemos.webclient.jobmanagement.util.ConvertListUtil;
import com.renberio.hinemos.webclient.json.GridDataJson;
import com.renberio.hinemos.webclient.util.SortOrderUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringEscapeUtils;
import org.jnp.interfaces.NamingContext;

/**
 *
 * ジョブ転送ファイル取得Business
 *
 */
public class GetForwardFileBusiness {

    /**
     * ジョブ転送ファイル情報取得処理
     * @param form ForwardFileForm
     * @param namingContext NamingContext コンテキスト
     * @return 転送ファイル情報の行データのList
     * @throws HinemosWebException
     */
    public List<List<Object>> getForwardFile(ForwardFileForm form, NamingContext namingContext) throws HinemosWebException {
        // 転送ファイル定義情報取得Actionの呼び出し準備
        GetForwardFile getForwardFile = new GetForwardFile();
        // The action needs the caller's naming context before its lookup is called.
        getForwardFile.setNamingContext(namingContext);

        // 転送ファイル定義情報取得Actionの呼び出し
        ArrayList<JobForwardFile> listItem = null;
        listItem = getForwardFile.getForwardFileList(form.getSessionId(),
                StringEscapeUtils.unescapeHtml(form.getJobunitId()),
                StringEscapeUtils.unescapeHtml(form.getJobId()));

        // 戻り値のListをList<List<Object>>に変換
        List<List<Object>> list = ConvertListUtil.jobForwardFileListToArrayList(listItem);

        // ソート処理とサニタイズ
        doSortListInfoData(form, list);
        // Sanitizing runs after sorting, so the sort compares the values as the action returned
        // them; the list is changed in place.
        ConvertListUtil.sanitizeForwardFileList(list);

        return list;
    }

    /**
     * ソート情報を設定する
     * @param form
     * @param list
     */
    private void doSortListInfoData(GridForm form, List<List<Object>> list) {
        // Without sidx or sord from the grid, rows are sorted on column 0 with order value 1.
        int sortColumnIndex = 0;
        int sortOrder = 1;
        if (form.getSidx() != null && !"".equals(form.getSidx().trim())) {
            // A non-numeric sidx makes Integer.valueOf throw NumberFormatException, which is not
            // wrapped in HinemosWebException.
            sortColumnIndex = Integer.valueOf(form.getSidx());
        }
        if (form.getSord() != null && !"".equals(form.getSord().trim())) {
            sortOrder = SortOrderUtil.getSerInt(form.getSord());
        }
        // 転送ファイル定義一覧のソート処理
        Collections.sort(list, new CommonTableViewerSorter(sortColumnIndex, -1, sortOrder));
    }

    /**
     * 1ジョブ転送ファイル情報毎にシリアライズ化し、{@link GridDataJson}に設定するします。
     * @param listInfoData GridDataJsonデータ
     * @return GridDataJson GridDataJson
     */
    public GridDataJson doConvertToJson(List<List<Object>> listInfoData) {
        GridDataJson result = new GridDataJson();
        int countRow = 0;
        while (countRow < listInfoData.size()) {
            // countRow is incremented before addRow, so row IDs are 1-based: three rows get "1",
            // "2" and "3", and records is set to 3. An empty list yields no rows and 0 records.
            List<Object> nodeData = listInfoData.get(countRow++);
            result.addRow(nodeData, String.valueOf(countRow));
        }
        result.setRecords(listInfoData.size());

        return result;
    }

}
