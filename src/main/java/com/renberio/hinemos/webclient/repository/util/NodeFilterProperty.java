/*
 * Builds the node search filter: a "node" root Property with one text child for each searchable
 * field, labelled in the caller's locale.
 */
package com.renberio.hinemos.webclient.repository.util;

import com.clustercontrol.bean.Property;
import com.renberio.hinemos.webclient.lang.WebMessages;

import java.util.Locale;

/**
 * ノードの検索条件のプロパティを生成するクラスです。
 * <p>各項目の値を含むノードが一致します（空の項目は条件になりません）。</p>
 */
public class NodeFilterProperty {
	/**
	 * Editor class name given to every filter field.
	 */
	private static final String TEXT_EDITOR = "com.clustercontrol.composite.TextPropertyDefine";

	/** 項目ID（NodeInfoの項目名）と表示名のキー */
	private static final String[][] ITEMS = { { "facilityId", "facility.id" }, { "facilityName", "facility.name" },
			{ "description", "description" }, { "ipAddressV4", "ip.address.v4" }, { "osName", "os.name" },
			{ "administrator", "administrator" }, { "contact", "contact" } };

	public static Property getProperty(Locale locale) {
		Property property = new Property("node", WebMessages.getString("filter", locale), null);
		for (String[] item : ITEMS) {
			// item[0] becomes the child ID and must match a NodeInfo field name; item[1] is the
			// message key for the label.
			property.addChildren(new Property(item[0], WebMessages.getString(item[1], locale), TEXT_EDITOR));
		}
		return property;
	}
}
