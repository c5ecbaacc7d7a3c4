package com.renberio.hinemos.webclient.repository;

import com.clustercontrol.bean.Property;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * リポジトリ画面の定数クラス。
 *
 */
public class RepositoryConstants {
	/**
	 * ノード系プロパティID,セパレータ
	 */
	private static final String SEPARATOR = "_";

	/** 複数存在するプロパティのID → 識別用の子プロパティID */
	private static final Map<String, String> MAP_PROPERTY_MULTI = new HashMap<String, String>();

	/**
	static initializer
	*/
	static {
		// Each key maps to the child property ID whose value tells the instances apart.
		MAP_PROPERTY_MULTI.put("virtualization", "VMINDEX");
		MAP_PROPERTY_MULTI.put("device", "deviceIndex");
		MAP_PROPERTY_MULTI.put("fileSystem", "fileSystemIndex");
	}

	/**
	 * 同一key（ID）を持つプロパティが複数存在する場合はTRUE、そうでない場合はFALSE
	 * 
	 * @param id
	 *            MAP_PROPERTY_MULTIのキー値
	 */
	public static boolean isMultiProperty(String id) {
		return MAP_PROPERTY_MULTI.containsKey(id);
	}

	/**
	 * 同一key（ID）を持つプロパティが複数存在する場合は識別用IDを取得する
	 * 
	 * @param id
	 *            MAP_PROPERTY_MULTIのキー値
	 * @param children
	 *            子プロパティ
	 */
	public static String getIdOfPropertyMulti(String id,
			Object[] children) {
		// This is returned unchanged when no child has the index ID.
		String sub = "";
		// IDの設定がなければ空白を返す
		if (id == null || !isMultiProperty(id)) {
			return "";
		}
		String indexKey = MAP_PROPERTY_MULTI.get(id);
		// 子プロパティがない場合は、空白を返す
		if (children == null || children.length == 0) {
			return sub;
		}
		for (int count = 0; count < children.length; count++) {
			// Every child must be a Property, or this throws ClassCastException.
			Property item = (Property) children[count];
			// 指定したidが見つからなかった場合は無視
			if (item.getID() != null && item.getID().equals(indexKey)) {
				// A value of "0" gives "_0" and "a&b" gives "_a&amp;b". Only the first matching
				// child is used, even when its value is empty.
				if (item.getValue() != null && !item.getValue().equals("")) {
					sub = SEPARATOR + StringEscapeUtils.escapeHtml(item.getValue().toString());
				}
				break;
			}
		}
		return sub;
	}

	
	/** ノードリストテーブルのヘッダ列数。 */
	public final static int NODE_LIST_TABLE_HEADER_NUM = 3;
	
	/** ノードスコープのテーブルのヘッダ列数。 */
	public final static int NODE_SCOPE_TABLE_HEADER_NUM = 1;
	
	/** スコープリストテーブルのヘッダ列数。 */
	public final static int SCOPE_LIST_TABLE_HEADER_NUM = 3;
}
