/*
 * Produces the grid data for the scopes a node belongs to. getNodeScope unescapes the facility ID
 * taken from the form and fetches the scope names through GetNodeScope with the given naming
 * context. It then sorts the names according to the form through DataProcess.sortData, escapes the
 * strings, and converts them to GridDataJson.
 */
package com.renberio.hinemos.webclient.repository.business;

import com.renberio.hinemos.webclient.common.DataProcess;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.json.GridDataJson;
import com.renberio.hinemos.webclient.repository.action.GetNodeScope;
import com.renberio.hinemos.webclient.repository.form.NodeScopeForm;

import java.util.ArrayList;

import org.apache.commons.lang.StringEscapeUtils;
import org.jnp.interfaces.NamingContext;

/**
 * このクラスはファシリティCompositeを表示するためのデータを取得するビジネスクラスです。
 *
 */
public class GetNodeScopeBusiness {

	/**
	 * UIにて選択されているノードが所属するスコープ情報を<b>remoteEJB</b>から取得し、返します。
	 * <ol>
	 * <li>データを取得する</li>
	 * <ol>
	 * 	<li>ソートする情報を設定する。</li>
	 * 	<li>ソート共通メソッド</li>
	 * </ol>
	 * </ol>
	 *
	 * @param[in] form form情報
	 * @param[in] namingContext ネーミングコンテキスト
	 * @return ノードに所属するスコープ一覧情報
	 * @throws HinemosWebException
	 */
	public GridDataJson getNodeScope(NodeScopeForm form, NamingContext namingContext) throws HinemosWebException {
		GetNodeScope nodeScope = new GetNodeScope();
		GridDataJson result = null;
		ArrayList listInfoData = null;

		// Scope取得
		nodeScope.setNamingContext(namingContext);
		// The ID is HTML-unescaped before the remote lookup. The returned names are escaped again
		// by DataProcess.stringEscape before they reach the JSON.
		listInfoData = nodeScope.getNodeScope(StringEscapeUtils.unescapeHtml(form.getFacilityId()));

		// ソート
		DataProcess.sortData(form, listInfoData, 0, 1, 1);

		// Json変換
		result = DataProcess.doConvertToJson(DataProcess.stringEscape(listInfoData));

		return result;
	}
}
