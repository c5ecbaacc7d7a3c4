/*
 * Shared helpers that turn server-side lists into jqGrid payloads. sortData orders rows in place
 * by the requested column, stringEscape HTML-escapes string cells into a new list, and the two
 * doConvertToJson overloads build the data JSON and the header JSON. A row is either a List of
 * cells or, in a single-column list, a bare value, and each helper accepts both shapes.
 * getRowFromProperty flattens a Property into a tree grid row whose value cell is a PropertyValue.
 */
package com.renberio.hinemos.webclient.common;

import com.clustercontrol.bean.Property;
import com.renberio.hinemos.webclient.bean.PropertyValue;
import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.composite.CommonTableViewerSorter;
import com.renberio.hinemos.webclient.form.GridForm;
import com.renberio.hinemos.webclient.json.GridDataJson;
import com.renberio.hinemos.webclient.json.GridHeaderJson;
import com.renberio.hinemos.webclient.util.ConvertListUtil;
import com.renberio.hinemos.webclient.util.SortOrderUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * グリッド表示データの共通処理（ソート、JSON変換、エスケープ）
 */
public class DataProcess {

	/**
	 * Formのソート条件（sidx：列番号、sord：asc/desc）で一覧をソートします。
	 * 条件がない、または列番号が範囲外の場合は既定の列・順序でソートします。
	 * 行は List、または1列の一覧では文字列です。
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static void sortData(GridForm form, ArrayList list, int defaultColumn, int defaultOrder, int columnCount) {
		int column = defaultColumn;
		int order = defaultOrder;
		// sidx is used only when it is all digits and below columnCount: with 9 columns, "3"
		// selects column 3, while "12", "-1" or "name" keep defaultColumn.
		if (form.getSidx() != null && form.getSidx().trim().matches("\\d+")
				&& Integer.parseInt(form.getSidx().trim()) < columnCount) {
			column = Integer.parseInt(form.getSidx().trim());
		}
		// A missing or blank sord keeps defaultOrder; any other text is converted by
		// SortOrderUtil.
		if (form.getSord() != null && !"".equals(form.getSord().trim())) {
			order = SortOrderUtil.getSerInt(form.getSord());
		}
		// Secondary column -1 disables the tie-break, and Collections.sort is stable, so rows that
		// are equal in the chosen column keep their relative order.
		CommonTableViewerSorter sorter = new CommonTableViewerSorter(column, -1, order);
		Collections.sort(list, (row1, row2) -> sorter.compare(asRow(row1), asRow(row2)));
	}

	/** 1列の一覧の行（文字列）を1要素の行にします。 */
	@SuppressWarnings("unchecked")
	private static List<Object> asRow(Object row) {
		// Wrapping a bare value as a one-element list lets the sorter read it as column 0.
		return row instanceof List ? (List<Object>) row : Collections.singletonList(row);
	}

	/**
	 * 一覧をグリッドデータに変換します。行IDは1からの連番です。
	 */
	@SuppressWarnings("rawtypes")
	public static GridDataJson doConvertToJson(ArrayList listInfoData) {
		GridDataJson result = new GridDataJson();
		for (int i = 0; i < listInfoData.size(); i++) {
			Object row = listInfoData.get(i);
			// Row ids are 1-based strings: three rows give ids "1", "2" and "3", and records 3.
			result.addRow(row instanceof List ? (List) row : Collections.singletonList(row), String.valueOf(i + 1));
		}
		result.setRecords(listInfoData.size());
		return result;
	}

	/**
	 * テーブル定義をグリッドヘッダに変換します。
	 * @param isFixedColumns trueの場合は先頭カラムを固定します。
	 */
	public static GridHeaderJson doConvertToJson(ArrayList<TableColumnInfoJs> tblDefine, boolean isFixedColumns, Locale locale) {
		GridHeaderJson result = new GridHeaderJson();
		result.setColNames(ConvertListUtil.columnInfoToColNames(tblDefine));
		List<Map<String, Object>> colModel = ConvertListUtil.columnInfoToColModel(tblDefine);
		if (isFixedColumns) {
			colModel.get(0).put("frozen", true);
		}
		result.setColModel(colModel);
		// The initial sort is column index 0, passed as an Integer, with order code 1.
		result.setSortname(0);
		result.setSortorder(SortOrderUtil.getJsString(1));
		return result;
	}

	/**
	 * 一覧の文字列をHTMLエスケープします。
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static ArrayList stringEscape(ArrayList list) {
		ArrayList result = new ArrayList();
		for (Object row : list) {
			if (row instanceof List) {
				// Nested rows are copied into new lists, so the caller's rows keep their unescaped
				// text; escaping reaches only one level deep, and non-string cells pass through
				// unchanged.
				ArrayList<Object> cells = new ArrayList<Object>();
				for (Object cell : (List) row) {
					cells.add(cell instanceof String ? StringEscapeUtils.escapeHtml((String) cell) : cell);
				}
				result.add(cells);
			} else {
				result.add(row instanceof String ? StringEscapeUtils.escapeHtml((String) row) : row);
			}
		}
		return result;
	}

	/**
	 * 文字列をUTF-8の16進文字列に変換します（行IDに使用）。
	 */
	public static String stringToHex(String str) {
		StringBuilder hex = new StringBuilder();
		for (byte b : str.getBytes(StandardCharsets.UTF_8)) {
			// Each UTF-8 byte becomes two lowercase hex digits, negative bytes included: "A" gives
			// "41", "é" gives "c3a9", and an empty string gives an empty string.
			hex.append(String.format("%02x", b));
		}
		return hex.toString();
	}

	public static List<Object> getRowFromProperty(Property property) {
		return getRowFromProperty(property, 0);
	}

	/**
	 * プロパティをツリーグリッドの行 [ID, 名前, 値, レベル, リーフ, 展開] に変換します。
	 */
	public static List<Object> getRowFromProperty(Property property, int level) {
		PropertyValue value = new PropertyValue();
		Object data = property.getValue();
		String editor = property.getEditor() == null ? "" : property.getEditor();
		// The datetime and checkbox checks run before the select check, so those editors win even
		// when select values are present; a datetime value that is not a Date becomes null.
		if (editor.endsWith("DateTimePropertyDefine")) {
			value.setType("datetime");
			data = data instanceof Date ? ((Date) data).getTime() : null;
		} else if (editor.endsWith("BooleanPropertyDefine")) {
			value.setType("checkbox");
		} else if (property.getSelectValues() != null) {
			value.setType("select");
			Map<String, Object> option = new HashMap<String, Object>();
			// Index 0 of the select values holds the values, and index 1 holds the labels shown
			// for them.
			option.put("values", property.getSelectValues()[0]);
			option.put("labels", property.getSelectValues()[1]);
			value.setOption(option);
		} else {
			value.setType("text");
			// Only text values are HTML-escaped, and a null text value becomes an empty string;
			// the other types keep their data unescaped.
			data = data == null ? "" : StringEscapeUtils.escapeHtml(data.toString());
		}
		value.setValue(data);
		boolean isLeaf = property.getChildren().length == 0;

		List<Object> row = new ArrayList<Object>();
		row.add(property.getID());
		row.add(property.getName());
		row.add(value);
		row.add(level);
		row.add(isLeaf);
		// The expanded flag is the inverse of the leaf flag, so any node with children is marked
		// expanded.
		row.add(!isLeaf);
		return row;
	}
}
