/*
 * Fetches the node details of one job through the GetNodeDetail action, using the locale for the
 * lookup. It converts them into row lists and sorts them by the grid's requested column and order.
 * doConvertToJson then packs the sorted rows into a GridDataJson. The job unit and job IDs arrive
 * HTML-escaped and are unescaped before the lookup; no sanitizing step follows the sort.
 */
package com.renberio.hinemos.webclient.jobmanagement.business;

import com.clustercontrol.jobmanagement.bean.JobNodeDetail;
import com.renberio.hinemos.webclient.composite.CommonTableViewerSorter;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.form.GridForm;
import com.renberio.hinemos.webclient.jobmanagement.action.GetNodeDetail;
import com.renberio.hinemos.webclient.jobmanagement.form.NodeDetailForm;
import com.renberio.hinemos.webclient.jobmanagement.util.ConvertListUtil;
import com.renberio.hinemos.webclient.json.GridDataJson;
import com.renberio.hinemos.webclient.util.SortOrderUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.StringEscapeUtils;
import org.jnp.interfaces.NamingContext;

/**
 *
 * ノード詳細取得Business
 *
 */
public class GetNodeDetailBusiness {

    /**
     * ノード詳細情報取得処理
     * @param form NodeDetailForm
     * @param namingContext NamingContext コンテキスト
     * @param locale Locale
     * @return ノード詳細情報の行データのList
     * @throws HinemosWebException
     */
    public List<List<Object>> getNodeDetail(NodeDetailForm form, NamingContext namingContext, Locale locale) throws HinemosWebException {
        // ノード詳細情報取得Actionの呼び出し準備
        GetNodeDetail getNodeDetail = new GetNodeDetail();
        // The action needs the naming context set before getNodeDetailList is called.
        getNodeDetail.setNamingContext(namingContext);

        // ノード詳細情報取得Actionの呼び出し
        ArrayList<JobNodeDetail> listItem = null;
        listItem = getNodeDetail.getNodeDetailList(form.getSessionId(),
                StringEscapeUtils.unescapeHtml(form.getJobunitId()),
                StringEscapeUtils.unescapeHtml(form.getJobId()),
                locale);

        // 戻り値のListをList<List<Object>>に変換
        List<List<Object>> list = ConvertListUtil.jobNodeDetailListToArrayList(listItem);

        // ソート処理
        doSortListInfoData(form, list);

        return list;
    }

    /**
     * ソート情報を設定する
     * @param form
     * @param list
     */
    private void doSortListInfoData(GridForm form, List<List<Object>> list) {
        // Without sidx or sord, rows are sorted on column 2 with order value 1, matching the
        // header default set in GetNodeDetailTableDefineBusiness.
        int sortColumnIndex = 2;
        int sortOrder = 1;
        if (form.getSidx() != null && !"".equals(form.getSidx().trim())) {
            // A non-numeric sidx makes Integer.valueOf throw NumberFormatException rather than
            // HinemosWebException.
            sortColumnIndex = Integer.valueOf(form.getSidx());
        }
        if (form.getSord() != null && !"".equals(form.getSord().trim())) {
            sortOrder = SortOrderUtil.getSerInt(form.getSord());
        }
        // ノード詳細情報一覧のソート処理
        Collections.sort(list, new CommonTableViewerSorter(sortColumnIndex, -1, sortOrder));
    }

    /**
     * 1ジョブノード詳細情報毎にシリアライズ化し、{@link GridDataJson}に設定するします。
     * @param listInfoData GridDataJsonデータ
     * @return GridDataJson GridDataJson
     */
    public GridDataJson doConvertToJson(List<List<Object>> listInfoData) {
        GridDataJson result = new GridDataJson();
        int countRow = 0;
        while (countRow < listInfoData.size()) {
            // The counter is incremented before addRow, so row IDs start at "1": two rows get "1"
            // and "2", and records is 2. An empty list gives 0 records.
            List<Object> nodeData = listInfoData.get(countRow++);
            result.addRow(nodeData, String.valueOf(countRow));
        }
        result.setRecords(listInfoData.size());

        return result;
    }

}
