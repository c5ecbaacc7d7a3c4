/*
 * Converts a list of column definitions into jqGrid's colNames and colModel lists. Both keep the
 * input order, so entry i of each describes the same column.
 */
package com.renberio.hinemos.webclient.util;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.common.SWT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * テーブル定義をjqGridの列名・列モデルに変換するユーティリティ
 */
public class ConvertListUtil {

	/**
	 * 列名のリストに変換します。
	 */
	public static List<String> columnInfoToColNames(List<TableColumnInfoJs> list) {
		List<String> colNames = new ArrayList<String>();
		for (TableColumnInfoJs info : list) {
			colNames.add(info.getName());
		}
		return colNames;
	}

	/**
	 * 列モデルに変換します。列名は列のインデックスです。
	 */
	public static List<Map<String, Object>> columnInfoToColModel(List<TableColumnInfoJs> list) {
		// Columns are named by position, so the column at position 2 gets name and index "2".
		return columnInfoToColModel(list, false);
	}

	/**
	 * 列モデルに変換します。
	 * @param useMappingName trueの場合は列名にマッピング名を使用します。
	 */
	public static List<Map<String, Object>> columnInfoToColModel(List<TableColumnInfoJs> list, boolean useMappingName) {
		List<Map<String, Object>> colModel = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < list.size(); i++) {
			TableColumnInfoJs info = list.get(i);
			Map<String, Object> model = new HashMap<String, Object>();
			// With mapping names, a column is named by its field, such as "jobId" in the job list
			// header test. Otherwise it is named by its position.
			String name = useMappingName ? info.getMappingName() : String.valueOf(i);
			model.put("name", name);
			// jqGrid sends a column's index as the sort field, so a sort request names the column
			// by this same value.
			model.put("index", name);
			model.put("width", info.getWidth());
			model.put("align", SWT.getHorStyle(info.getStyle()));
			model.put("sortable", info.isSortable());
			// Optional settings are added only when set, so an unset one is left out of the JSON
			// instead of being sent as null.
			if (info.getClasses() != null) {
				model.put("classes", info.getClasses());
			}
			if (info.getFormatter() != null) {
				model.put("formatter", info.getFormatter());
			}
			if (info.getFormatoptions() != null) {
				model.put("formatoptions", info.getFormatoptions());
			}
			// Only key columns get a "key" entry, and its value is always true.
			if (info.isKey()) {
				model.put("key", true);
			}
			colModel.add(model);
		}
		return colModel;
	}
}
