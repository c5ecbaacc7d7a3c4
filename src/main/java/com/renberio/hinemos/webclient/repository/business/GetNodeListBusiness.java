package com.renberio.hinemos.webclient.repository.business;

import com.clustercontrol.bean.Property;
import com.renberio.hinemos.webclient.common.DataProcess;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.json.GridDataJson;
import com.renberio.hinemos.webclient.repository.action.GetNodeList;
import com.renberio.hinemos.webclient.repository.form.NodeListForm;

import java.util.ArrayList;

import org.jnp.interfaces.NamingContext;

/**
 * このクラスは、ノード一覧表示処理を行うクラスです。
 *
 */
public class GetNodeListBusiness {

	/**
	 * UIにて選択されているスコープに所属する、
	 * もしくは、フィルタリングしたNode情報を<b>Json</b>形式に変換して返却します。
	 * <ol>
	 * <li>データを取得する</li>
	 * <ol>
	 * 	<li>条件チェック</li>
	 * 	<li>ソート対象情報の設定</li>
	 * 	<li>ソート共通メソッド</li>
	 * 	<li>Json変換共通メソッド</li>
	 * </ol>
	 * </ol>
	 *
	 * @param[in] form form情報
	 * @param[in] property ノードフィルター情報
	 * @param[in] namingContext ネーミングコンテキスト
	 * @return ノード一覧情報
	 * @throws HinemosWebException
	 */
	public GridDataJson getNodeList(NodeListForm form, Property property, NamingContext namingContext) throws HinemosWebException {
		GridDataJson result = null;
		ArrayList<ArrayList> listInfoData = null;

		// データ取得
		if(property == null) {
			// With no filter every node is fetched; with a filter only matching nodes are fetched.
			listInfoData = getNodeList(namingContext);

		} else {
			listInfoData = getNodeList(property, namingContext);
		}

		// ソート
		DataProcess.sortData(form, listInfoData, 0, 1, 3);

		// Json変換
		result = DataProcess.doConvertToJson(listInfoData);


		return result;
	}

	/**
	 * Node情報を<b>remoteEJB</b>から取得します。
	 *
	 * @param[in] namingContext ネーミングコンテキスト
	 * @return Node情報
	 * @throws HinemosWebException
	 */
	private ArrayList<ArrayList> getNodeList(NamingContext namingContext) throws HinemosWebException {
		GetNodeList nodeList = new GetNodeList();
		nodeList.setNamingContext(namingContext);

		ArrayList<ArrayList> listNodeData = nodeList.getAll();

		return listNodeData;
	}

	/**
	 * Node情報を<b>remoteEJB</b>から取得します。
	 *
	 * @param[in] property ノードフィルター情報
	 * @param[in] namingContext ネーミングコンテキスト
	 * @return Node情報
	 * @throws HinemosWebException
	 */
	private ArrayList<ArrayList> getNodeList(Property property, NamingContext namingContext) throws HinemosWebException {
		GetNodeList nodeList = new GetNodeList();
		nodeList.setNamingContext(namingContext);

		ArrayList<ArrayList> listNodeData = nodeList.get(property);

		return listNodeData;
	}
}
