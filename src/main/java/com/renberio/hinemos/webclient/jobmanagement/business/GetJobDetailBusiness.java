/*
 * Fetches the job detail tree of a session through the GetJobDetail action and flattens it, depth
 * first, into GridDataJson rows for a tree grid. doLoadListInfoData returns the root's children,
 * and doConvertToJson walks them recursively, emitting every node before its descendants. Each row
 * is tagged with its level, its hex-encoded job ID, its parent's encoded ID and whether it is a
 * leaf. Text columns are HTML-escaped and date columns become epoch milliseconds.
 */
package com.renberio.hinemos.webclient.jobmanagement.business;

import com.clustercontrol.bean.CommonTableTreeItem;
import com.renberio.hinemos.webclient.common.DataProcess;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebInvalidDataException;
import com.renberio.hinemos.webclient.jobmanagement.action.GetJobDetail;
import com.renberio.hinemos.webclient.jobmanagement.form.JobDetailForm;
import com.renberio.hinemos.webclient.json.GridDataJson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringEscapeUtils;
import org.jnp.interfaces.NamingContext;

/**
 *
 * ジョブ詳細画面を表示するBestiness
 * <p>
 *
 */
public class GetJobDetailBusiness {

    /**
     * ジョブ詳細一覧情報取得処理
     * @param form JobDetailForm
     * @param namingContext NamingContext コンテキスト
     * @return CommonTableTreeItmeのList
     * @throws HinemosWebException
     */
    public List<CommonTableTreeItem> doLoadListInfoData(JobDetailForm form, NamingContext namingContext) throws HinemosWebException {
        // ジョブ詳細一覧情報取得Actionの呼び出し準備
        GetJobDetail getJobDetail = new GetJobDetail();
        // The action needs the naming context set before getJobDetail is called.
        getJobDetail.setNamingContext(namingContext);

        // ジョブ詳細一覧情報取得Actionの呼び出し
        CommonTableTreeItem treeTable = null;
        // The root item is not returned itself; only its children become the top-level rows, as a
        // fixed-size list view of the child array.
        treeTable = getJobDetail.getJobDetail(form.getSessionId());

        // 子要素をListにして返す
        return Arrays.asList(treeTable.getChildren());
    }

    /**
     * 1ジョブ毎にシリアライズ化し、{@link GridDataJson}に設定するします。
     * @param form JobDetailForm
     * @param listItem Listがかれたデータ
     * @return GridDataJson GridDataJson
     * @throws HinemosWebException
     */
    public GridDataJson doConvertToJson(JobDetailForm form, List<CommonTableTreeItem> listItem) throws HinemosWebException{
        // Convert to JSON
        GridDataJson result = new GridDataJson();

        // Top-level rows get level 0 and the parent marker "NULL".
        generateSerializedData(result, form, listItem, 0, "NULL");

        return result;
    }

    /**
     * JSON変換されたデータを取得する
     * @param result レスポンス用GridDataJson
     * @param form JobDetailForm
     * @param listItem Listがかれたデータ
     * @param level ジョブツリーレベル
     * @param parentId 親ノードのID
     * @throws HinemosWebException
     */
    private void generateSerializedData(GridDataJson result, JobDetailForm form, List<CommonTableTreeItem> listItem, int level, String parentId)
    throws HinemosWebException {
        for (int count=0; count<listItem.size(); count++) {
            CommonTableTreeItem item = listItem.get(count);
            // A node counts as a leaf only when its child array is empty.
            boolean isLeaf = item.getChildren().length != 0 ? false : true;

            // The row is added before its children are walked, so a parent always precedes its
            // descendants in the grid data.
            result.addRow(doConvertTableTreeItemToArray(item, level, parentId, isLeaf));

            // 最下層でないならば再帰呼び出し
            if (!isLeaf) {
                // This is the same hex encoding of column 4 that the row conversion stores as each
                // row's own ID, so children reference their parent's row ID. A null column 4 has
                // already been rejected by the call above. Example: under job J1, child J2 gets
                // level 1 and parent stringToHex("J1").
                String jobIdEncode = DataProcess.stringToHex(item.getData().get(4).toString());

                // 子供のカテゴリツリーの生成
                List<CommonTableTreeItem> listChild = Arrays.asList(item.getChildren());
                generateSerializedData(result, form, listChild, level + 1, jobIdEncode);
            }
        }
    }

    /**
     * ツリー項目、level, parentIdEncode, isLeafを行データのListにコンバートします。
     * @param treeTable CommonTableTreeItem
     * @param level ツリーにおける階層を示す値。ルートが0。
     * @param parentIdEncode エンコード済みの親ノードのID。ルートの場合は"NULL"。
     * @param isLeaf Leafノードの場合はtrue。
     * @return List コンバート結果のList
     */
    private List<Object> doConvertTableTreeItemToArray(CommonTableTreeItem treeTable,
            int level, String parentIdEncode, boolean isLeaf)
    throws HinemosWebException {
        // Row layout: positions 0 to 12 mirror the source columns. Position 13 holds the encoded
        // job ID, 14 the level, 15 the parent ID and 16 the leaf flag; 17 and 18 are always true.
        List<Object> result = new ArrayList<Object>();

        ArrayList<Object> data = treeTable.getData();
        // Column 4, the job ID, is required because it becomes the row ID; a null value aborts the
        // whole conversion.
        if (data.get(4) == null) {
            throw new HinemosWebInvalidDataException("exception.job.jobdetail.jobid.null");
        }
        String jobId = data.get(4).toString();
        // The ID is encoded from the raw value before HTML escaping, so the row ID does not depend
        // on escaping.
        String jobIdEncode = DataProcess.stringToHex(jobId);
        jobId = StringEscapeUtils.escapeHtml(jobId);
        String jobName;
        // Null text columns stay null; the others are HTML-escaped.
        if (data.get(5) == null) {
            jobName = null;
        } else {
            jobName = StringEscapeUtils.escapeHtml(data.get(5).toString());
        }
        String jobunitId;
        if (data.get(6) == null) {
            jobunitId = null;
        } else {
            jobunitId = StringEscapeUtils.escapeHtml(data.get(6).toString());
        }
        Long startRerunTime;
        if (data.get(11) == null) {
            startRerunTime = null;
        } else {
            // Columns 11 and 12 are cast to Date and sent as epoch milliseconds; null stays null.
            startRerunTime = ((Date)data.get(11)).getTime();
        }
        Long endSuspendTime;
        if (data.get(12) == null) {
            endSuspendTime = null;
        } else {
            endSuspendTime = ((Date)data.get(12)).getTime();
        }
        String facilityId;
        if (data.get(8) == null) {
            facilityId = null;
        } else {
            facilityId = StringEscapeUtils.escapeHtml(data.get(8).toString());
        }
        String scope;
        if (data.get(9) == null) {
            scope = null;
        } else {
            scope = StringEscapeUtils.escapeHtml(data.get(9).toString());
        }

        // JsTreeGrid整形
        result.add(0, data.get(0));
        result.add(1, data.get(1));
        result.add(2, data.get(2));
        result.add(3, data.get(3));
        result.add(4, jobId);
        result.add(5, jobName);
        result.add(6, jobunitId);
        result.add(7, data.get(7));
        result.add(8, facilityId);
        result.add(9, scope);
        result.add(10, data.get(10));
        result.add(11, startRerunTime);
        result.add(12, endSuspendTime);

        result.add(jobIdEncode);
        result.add(level);
        result.add(parentIdEncode);
        result.add(isLeaf);
        result.add(true);
        result.add(true);

        return result;
    }

}
