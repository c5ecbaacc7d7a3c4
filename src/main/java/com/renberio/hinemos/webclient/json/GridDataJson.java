/*
 * Collects grid rows as maps holding a "cell" list and an optional "id", plus a record count that
 * is set separately.
 */
package com.renberio.hinemos.webclient.json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * jqGridのデータ（行と件数）を返すJSON
 */
public class GridDataJson extends CommonJson {
	private List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
	private int records = 0;

	public List<Map<String, Object>> getRows() {
		return rows;
	}

	public int getRecords() {
		return records;
	}

	/**
	 * records is not derived from rows; DataProcess sets it to the list size after adding the
	 * rows.
	 */
	public void setRecords(int records) {
		this.records = records;
	}

	public void addRow(List<?> cell) {
		Map<String, Object> row = new HashMap<String, Object>();
		row.put("cell", cell);
		rows.add(row);
	}

	public void addRow(List<?> cell, String id) {
		addRow(cell);
		// The id goes on the map that addRow(cell) has just appended.
		rows.get(rows.size() - 1).put("id", id);
	}
}
