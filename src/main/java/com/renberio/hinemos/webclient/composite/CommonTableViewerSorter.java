/*
 * Orders grid rows by one column, with an optional tie-break column. The result is multiplied by
 * the order, so descending is simply the reverse of ascending.
 */
package com.renberio.hinemos.webclient.composite;

import java.util.Comparator;
import java.util.List;

/**
 * グリッド行（List）を指定列で比較するソータ
 * <p>同値の場合は第2ソート列（-1 の場合はなし）で比較します。null は最小値として扱います。</p>
 */
public class CommonTableViewerSorter implements Comparator<List<Object>> {

	private int m_column;
	private int m_secondColumn;
	/** 1：昇順、-1：降順 */
	private int m_order;

	public CommonTableViewerSorter(int column, int secondColumn, int order) {
		m_column = column;
		m_secondColumn = secondColumn;
		m_order = order;
	}

	@Override
	public int compare(List<Object> row1, List<Object> row2) {
		int result = compareCell(row1.get(m_column), row2.get(m_column));
		if (result == 0 && m_secondColumn >= 0) {
			result = compareCell(row1.get(m_secondColumn), row2.get(m_secondColumn));
		}
		return result * m_order;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static int compareCell(Object cell1, Object cell2) {
		if (cell1 == null || cell2 == null) {
			// Null sorts before any value in ascending order; because compare multiplies by
			// m_order, nulls come last when the order is descending.
			return cell1 == null ? (cell2 == null ? 0 : -1) : 1;
		}
		if (cell1 instanceof Comparable && cell1.getClass().equals(cell2.getClass())) {
			return ((Comparable) cell1).compareTo(cell2);
		}
		// Cells of mixed types, or cells that are not Comparable, fall back to string comparison,
		// so Integer 10 against String "9" compares "10" with "9" and sorts first.
		return cell1.toString().compareTo(cell2.toString());
	}
}
