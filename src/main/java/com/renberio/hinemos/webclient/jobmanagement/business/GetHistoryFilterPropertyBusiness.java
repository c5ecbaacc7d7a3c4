/*
 * Obtains the history filter's Property tree for a locale through the GetHistoryFilterProperty
 * action and flattens it into TreeGridJson rows. A null tree is turned into a HinemosWebException.
 * The conversion walks only two levels below the root, adding each first-level child followed
 * directly by its own children, so rows come out in parent-then-children order.
 */
package com.renberio.hinemos.webclient.jobmanagement.business;

import com.clustercontrol.bean.Property;
import com.renberio.hinemos.webclient.common.DataProcess;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.jobmanagement.action.GetHistoryFilterProperty;
import com.renberio.hinemos.webclient.json.TreeGridJson;

import java.util.Locale;

/**
 * ジョブ一覧用履歴フィルタのプロパティ情報を取得するBusienss
 */
public class GetHistoryFilterPropertyBusiness {

    /**
     * プロパティ情報取得処理
     * @param locale Locale
     * @return プロパティ情報
     */
    public Property getHistoryFilterProperty(Locale locale) throws HinemosWebException {
        // プロパティ情報取得
        Property propertyHistory = null;
        GetHistoryFilterProperty historyProperty = new GetHistoryFilterProperty();
        propertyHistory = historyProperty.getProperty(locale);
        if (propertyHistory == null) {
            // Checking here keeps doConvertToJson from receiving a null root.
            throw new HinemosWebException("Can not get Property");
        }

        return propertyHistory;
    }

    /**
     * 1ジョブユニット毎にシリアライズ化し、{@link TreeGridJson}に設定するします。
     * @param propertyHistory ジョブ一覧用プロパティ情報
     * @return TreeGridJson ジッドデータ
     */
    public TreeGridJson doConvertToJson(Property propertyHistory) {
        // Convert to JSON
        TreeGridJson result = new TreeGridJson();

        // The root itself produces no row; only its children and grandchildren do, and anything
        // deeper is not emitted.
        Object[] propertiesL0 = propertyHistory.getChildren();
        for (int cntL0=0; cntL0<propertiesL0.length; cntL0++) {
            Property propertyL0 = (Property)propertiesL0[cntL0];
            result.addData(DataProcess.getRowFromProperty(propertyL0));
            Object[] propertiesL1 = propertyL0.getChildren();
            // A first-level property with null or empty children adds only its own row.
            if (propertiesL1 != null && propertiesL1.length > 0) {
                for (int cntL1=0; cntL1<propertiesL1.length; cntL1++) {
                    Property propertyL1 = (Property)propertiesL1[cntL1];
                    // Second-level rows use the overload that takes the extra argument 1, while
                    // first-level rows use the one-argument form.
                    result.addData(DataProcess.getRowFromProperty(propertyL1, 1));
                }
            }
        }

        return result;
    }

}
