/*
 * Fetches the job tree of a schedule through the GetRunScheduleDetailList action and flattens it,
 * depth first, into a list of maps for a tree grid. Each map holds nodeid, parentid and a data map
 * whose keys come from JobMappingUtil, plus level, parent, isLeaf and expanded. The schedule and
 * job unit IDs arrive HTML-escaped and are unescaped before the lookup, while outgoing text is
 * escaped again. During the walk, parents are tracked by raw job ID and are only encoded when a
 * child row is built.
 */
package com.renberio.hinemos.webclient.jobmanagement.business;

import com.clustercontrol.bean.CommonTableTreeItem;
import com.renberio.hinemos.webclient.common.DataProcess;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebInvalidDataException;
import com.renberio.hinemos.webclient.jobmanagement.action.GetRunScheduleDetailList;
import com.renberio.hinemos.webclient.jobmanagement.form.RunScheduleDetailForm;
import com.renberio.hinemos.webclient.jobmanagement.util.JobMappingUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;
import org.jnp.interfaces.NamingContext;

/**
 *
 * スケジュール詳細一覧情報を取得するBusiness
 *
 */
public class GetRunScheduleDetailListBusiness {

    /**
     * スケジュール詳細一覧情報取得処理
     * @param form RunScheduleDetailForm
     * @param namingContext NamingContext コンテキスト
     * @return CommonTableTreeItmeのList
     * @throws HinemosWebException
     */
    public List<CommonTableTreeItem> getRunScheduleDetailList(RunScheduleDetailForm form, NamingContext namingContext)
    throws HinemosWebException {
        // スケジュール詳細一覧情報取得Actionの呼び出し準備
        GetRunScheduleDetailList getRunScheduleDetailList = new GetRunScheduleDetailList();
        // The action needs the naming context set before get is called.
        getRunScheduleDetailList.setNamingContext(namingContext);

        // スケジュール詳細一覧情報取得Actionの呼び出し
        CommonTableTreeItem treeTable = null;
        // Only the root's children are returned, so the root itself never becomes a row.
        treeTable = getRunScheduleDetailList.get(
                StringEscapeUtils.unescapeHtml(form.getScheduleId()),
                StringEscapeUtils.unescapeHtml(form.getJobunitId()));

        // 子要素をListにして返す
        return Arrays.asList(treeTable.getChildren());
    }

    /**
     * 1スケジュール詳細一覧情報毎にシリアライズ化し、Mapのリストに設定します。
     * @param listItem Listがかれたデータ
     * @param form RunScheduleDetailForm
     * @return List<Map<String, Object>> ツリーグリッドデータ
     * @throws HinemosWebException
     */
    public List<Map<String, Object>> doConvertToJson(List<CommonTableTreeItem> listItem, RunScheduleDetailForm form)
    throws HinemosWebException {
        // Convert to JSON
        List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();

        // An empty parent ID marks top-level rows; the row conversion turns it into parent "NULL"
        // and parentid "".
        generateSerializedData(result, form, listItem, 0, "");

        return result;
    }

    /**
     * JSON変換されたデータを取得する
     * @param result レスポンス用Mapのリスト
     * @param form RunScheduleDetailForm
     * @param listItem Listがかれたデータ
     * @param level ジョブツリーレベル
     * @param parentId 親ノードのID
     * @throws HinemosWebException
     */
    private void generateSerializedData(List<Map<String, Object>> result,
            RunScheduleDetailForm form, List<CommonTableTreeItem> listItem, int level, String parentId)
    throws HinemosWebException {
        for (int count=0; count<listItem.size(); count++) {
            CommonTableTreeItem item = listItem.get(count);
            // A node is a leaf only when its child array is empty. The row is added before
            // recursing, so parents precede their descendants.
            boolean isLeaf = item.getChildren().length != 0 ? false : true;

            result.add(doConvertTableTreeItemToArray(item, level, parentId, isLeaf));

            // 最下層でないならば再帰呼び出し
            if (!isLeaf) {
                // 子供のカテゴリツリーの生成
                List<CommonTableTreeItem> listChild = Arrays.asList(item.getChildren());
                // Children receive the parent's raw job ID from column 1; a null there was already
                // rejected when the parent's row was built.
                generateSerializedData(result, form, listChild, level + 1, item.getData().get(1).toString());
            }
        }
    }

    /**
     * 1ジョブスケジュールをMapにコンバートします。
     * @param treeTable CommonTableTreeItem
     * @param level ツリーにおける階層を示す値。ルートが0。
     * @param parentId 親ノードのID。ルートの場合は空文字。
     * @param isLeaf Leafノードの場合はtrue。
     * @return Map<String, Object> ノードIDとデータを持つコンバート結果のマップ
     */
    private Map<String, Object> doConvertTableTreeItemToArray(CommonTableTreeItem treeTable,
            int level, String parentId, boolean isLeaf)
    throws HinemosWebException {
        Map<String, Object> result = new HashMap<String, Object>();
        Map<String, Object> rowData = new HashMap<String, Object>();

        ArrayList<Object> data = treeTable.getData();
        // Every row is sent expanded.
        Boolean expanded = true;

        // Column 1, the job ID, is required because its hex form becomes nodeid; a null aborts the
        // whole conversion.
        if (data.get(1) == null) {
            throw new HinemosWebInvalidDataException("exception.job.runscheduledetaillist.jobid.null");
        }
        String jobId = data.get(1).toString();
        String jobIdEncode = DataProcess.stringToHex(jobId);
        String jobName;
        if (data.get(2) == null) {
            jobName = null;
        } else {
            jobName = StringEscapeUtils.escapeHtml(data.get(2).toString());
        }
        String calendarId;
        if (data.get(4) == null) {
            calendarId = null;
        } else {
            calendarId = StringEscapeUtils.escapeHtml(data.get(4).toString());
        }
        String parent;
        String parentIdEncode;
        // Example: root job J1 gives parent "NULL" and parentid "". Its child J2 gives parent as
        // the escaped "J1" and parentid stringToHex("J1"), which equals J1's own nodeid.
        if (parentId.equals("")) {
            parent = "NULL";
            parentIdEncode = parentId;
        } else {
            parent = StringEscapeUtils.escapeHtml(parentId);
            parentIdEncode = DataProcess.stringToHex(parentId);
        }

        rowData.put(JobMappingUtil.getRunScheduleDetailListName(0), data.get(0));
        // The ID was hex-encoded from the raw value above and is only escaped here for display.
        rowData.put(JobMappingUtil.getRunScheduleDetailListName(1), StringEscapeUtils.escapeHtml(jobId));
        rowData.put(JobMappingUtil.getRunScheduleDetailListName(2), jobName);
        rowData.put(JobMappingUtil.getRunScheduleDetailListName(3), data.get(3));
        rowData.put(JobMappingUtil.getRunScheduleDetailListName(4), calendarId);

        // JsTreeGrid整形
        rowData.put("level", level);
        rowData.put("parent", parent);
        rowData.put("isLeaf", isLeaf);
        rowData.put("expanded", expanded);

        // グリッド用データ
        result.put("nodeid", jobIdEncode);
        result.put("parentid", parentIdEncode);
        result.put("data", rowData);

        return result;
    }
}
