/*
 * Returns a new list with the same scope paths, so changing the result leaves the input list
 * untouched.
 */
package com.renberio.hinemos.webclient.repository.util;

import java.util.ArrayList;

/**
 *
 * リポジトリ用のデータからグリッドの行にコンバートするユーティリティ
 *
 */
public class ConvertListUtil {

	/**
	 * ノードが所属するスコープの一覧を1列の行（スコープのパス）に変換する。
	 */
	public static ArrayList<String> convertNodeScopeInfoToList(ArrayList<String> list) {
		return new ArrayList<String>(list);
	}
}
