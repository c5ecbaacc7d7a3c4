package com.renberio.hinemos.webclient.repository.business;

import com.clustercontrol.bean.Property;
import com.renberio.hinemos.webclient.bean.PropertyValue;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.json.GridDataJson;
import com.renberio.hinemos.webclient.repository.RepositoryConstants;
import com.renberio.hinemos.webclient.repository.action.GetNodeProperty;
import com.renberio.hinemos.webclient.repository.form.NodePropertyForm;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;
import org.jnp.interfaces.NamingContext;

/**
 * このクラスはノードプロパティーを取得するビジネスクラスです。
 *
 */
public class GetNodePropertyBusiness {

    /**
     * ノードプロパティーのデータを取得します。
	 * <pre>
	 * <ol>
	 * <li>ノードプロパティーの情報を取得する。</li>
	 * <li>取得した情報をJson形式のデータに変換する。</li>
	 * </ol>
	 * </pre>
     * @param[in] form formクラス
     * @param[in] namingContext JBossのネーミングコンテキスト
     * @param[in] locale ロケール情報
     * @return プロパティーデータ
	 * @throws HinemosWebException
	 * @see com.renberio.hinemos.webclient.repository.form.NodePropertyForm
     * @see com.renberio.hinemos.webclient.repository.action.GetNodeProperty#getProperty(String, int, Locale)
     * @see com.clustercontrol.bean.Property
  	 * @see com.renberio.hinemos.webclient.json.GridDataJson
	 */
    public GridDataJson getNodeProperty(NodePropertyForm form, NamingContext namingContext, Locale locale) throws HinemosWebException {
		GetNodeProperty nodeProperty = null;
		Property propertyNode = null;
		GridDataJson result = null;

		// Node情報取得
		nodeProperty = new GetNodeProperty();
		nodeProperty.setNamingContext(namingContext);
		// The facility ID arrives HTML-escaped from the page and must be unescaped before the
		// server lookup; mode 2 is passed unchanged to NodePropertyUtil.
		propertyNode = nodeProperty.getProperty(StringEscapeUtils.unescapeHtml(form.getFacilityId()), 2, locale);

		// データをJson形式に変換
		result = doConvertToJson(propertyNode.getChildren());

		return result;

    }

	/**
	 * ArrayList から GridDataJson に変換します。
	 *
	 * @param[in] listInfoData ノードプロパティーデータ
	 * @return ノードプロパティーデータ(GridDataJson)
	 */
	public GridDataJson doConvertToJson(Object[] listInfoData) {

		GridDataJson result = new GridDataJson();
		// Top-level rows get the literal parent ID "NULL" and an empty suffix.
		generateSerializedData(result, listInfoData, 0, "NULL", "");

		return result;
	}

	/**
	 * ArrayList から GridDataJson に変換します。
	 *
	 * @param[in] result GridDataJson
	 * @param[in] listItem Object[]
	 * @param[in] level レベル
	 * @param[in] parentId 親ID
	 * @param[in] sub サブbuf
	 */
	private void generateSerializedData(GridDataJson result, Object[] listItem, int level, String parentId, String sub) {
		for (int count = 0; count < listItem.length; count++) {
			Property item = (Property) listItem[count];
			boolean isLeaf = true;

			if (item.getChildren().length != 0)
				isLeaf = false;

			result.addRow(doConvertPropertyToArray(item, level, parentId, isLeaf, sub));

			if (!isLeaf) {
				// Children of a multi-valued property get a suffix so their row IDs stay unique;
				// the same suffix is added to the parent ID passed down so child rows point at the
				// suffixed parent row.
				String more_sub = RepositoryConstants.getIdOfPropertyMulti(item.getID(), item.getChildren());
				// Recursion depth follows the property tree, one level per nesting; a child list
				// of length zero ends it.
				generateSerializedData(result, item.getChildren(), level + 1, item.getID() + more_sub, more_sub);
			}
		}

	}

	/**
	 * Property から ArrayList に変換します。
	 *
	 * @param[in] prop プロパティー
	 * @param[in] level レベル
	 * @param[in] parentId 親ID
	 * @param[in] isLeaf リーフ
	 * @param[in] sub サブbuf
	 * @return ノードプロパティーデータ(ArrayList)
	 */
	private ArrayList<Object> doConvertPropertyToArray(Property prop, int level, String parentId, boolean isLeaf, String sub) {

		// 子が存在するかの属性からDynaTree上ではleafではないが、
		// JBosspropertyでは子が存在しなくなったテーブルを
		// leafとする
		ArrayList<Object> result = new ArrayList<Object>();
		String id = prop.getID();
		String id_sub = id + sub;
		PropertyValue tableViewValue = new PropertyValue();
		Map<String, Object> option = null;

		boolean expanded = false;

		if (!isLeaf) {
			// Only top-level branches are affected: multi-valued ones get an extra ID suffix and
			// stay collapsed, the others start expanded.
			if (0 == level) {
				if (RepositoryConstants.isMultiProperty(id)) {
					id_sub += RepositoryConstants.getIdOfPropertyMulti(id, prop.getChildren());
				} else {
					expanded = true;
				}

			}
		}

		String editor = prop.getEditor();
		String type;
		Object value = prop.getValue();

		// A property without an editor is rendered as plain text.
		if (editor == null)
			editor = "com.clustercontrol.composite.TextPropertyDefine";

		if (editor.equals("com.clustercontrol.composite.BooleanPropertyDefine")) {
			type = "checkbox";
			option = new HashMap<String, Object>();

			// Checkboxes are shown read-only.
			option.put("disabled", true);
		} else if (editor.equals("com.clustercontrol.composite.TextAreaPropertyDefine")) {
			type = "textarea";
			// Text values are HTML-escaped before being sent to the page; a null value would throw
			// here, whereas only the datetime branch allows null.
			value = StringEscapeUtils.escapeHtml(value.toString());
		} else if (editor.equals("com.clustercontrol.composite.DateTimePropertyDefine")) {
			type = "datetime";
			if (value != null) {
				// Dates are sent as milliseconds since the epoch.
				value = ((Date) value).getTime();
			}
		} else {
			type = "text";
			value = StringEscapeUtils.escapeHtml(value.toString());
		}
		tableViewValue.setType(type);
		tableViewValue.setValue(value);

		if (option != null) {
			tableViewValue.setOption(option);
		}

		// The order of these eight fields is the row layout the grid reads; do not reorder.
		result.add(id_sub); // ID
		result.add(prop.getName()); // Name
		result.add(tableViewValue); // Value
		result.add(level); // Level
		result.add(parentId); // Parent ID
		result.add(isLeaf); // is leaf
		result.add(expanded); // expanded
		result.add(true); // visible

		return result;
	}

}
