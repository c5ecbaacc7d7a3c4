/*
 * Returns the node search-condition property tree for a locale by delegating directly to the
 * static NodeFilterProperty.getProperty, and keeps no state of its own.
 */
package com.renberio.hinemos.webclient.repository.action;

import com.clustercontrol.bean.Property;
import com.renberio.hinemos.webclient.repository.util.NodeFilterProperty;

import java.util.Locale;

/**
 * このクラスはノードの検索条件の情報を取得するクラスです。
 *
 */
public class GetNodeFilterProperty {

	/**
	 * ノードの検索条件の情報を返します。
	 * @param[in] locale ロケール情報
	 * @return ノードの検索条件の情報
	 */
	public Property getProperty(Locale locale) {
		return NodeFilterProperty.getProperty(locale);
	}
}
