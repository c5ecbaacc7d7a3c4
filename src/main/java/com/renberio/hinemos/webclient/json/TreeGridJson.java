/*
 * Holds tree grid rows, such as those built by DataProcess.getRowFromProperty, in the order they
 * are added.
 */
package com.renberio.hinemos.webclient.json;

import java.util.ArrayList;
import java.util.List;

/**
 * ツリーグリッドの行データを返すJSON
 */
public class TreeGridJson extends CommonJson {
	private List<Object> data = new ArrayList<Object>();

	public List<Object> getData() {
		return data;
	}

	public void addData(Object row) {
		data.add(row);
	}
}
