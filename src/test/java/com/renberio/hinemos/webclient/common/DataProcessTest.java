/*
 * Checks DataProcess.sortData on three two-column rows that hold nulls. The grid form's sidx names
 * the column by its number, and sord desc reverses the order. sortData sorts the list in place, so
 * a second call starts from the order the first call left.
 */
package com.renberio.hinemos.webclient.common;

import static org.junit.Assert.assertEquals;

import com.renberio.hinemos.webclient.form.GridForm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The sort rules the grids rest on.
 */
public class DataProcessTest {

	/**
	 * Each call builds fresh rows: column 0 holds b, null, a and column 1 holds 2, 10, null.
	 */
	private static ArrayList<List<Object>> rows() {
		ArrayList<List<Object>> rows = new ArrayList<List<Object>>();
		rows.add(Arrays.asList((Object) "b", 2));
		rows.add(Arrays.asList((Object) null, 10));
		rows.add(Arrays.asList((Object) "a", null));
		return rows;
	}

	@Test
	public void sortByRequestedColumnWithNullsFirst() {
		GridForm form = new GridForm();
		form.setSidx("1");
		ArrayList<List<Object>> rows = rows();
		// sidx 1 sorts by column 1 ascending with null first, giving null, 2, 10.
		DataProcess.sortData(form, rows, 0, 1, 2);
		assertEquals(Arrays.asList(null, 2, 10), Arrays.asList(rows.get(0).get(1), rows.get(1).get(1), rows.get(2).get(1)));
		// With sord desc the same column sorts the other way, so 10 comes first.
		form.setSord("desc");
		DataProcess.sortData(form, rows, 0, 1, 2);
		assertEquals(10, rows.get(0).get(1));
	}

	@Test
	public void unknownColumnFallsBackToDefault() {
		GridForm form = new GridForm();
		form.setSidx("facilityId");
		ArrayList<List<Object>> rows = rows();
		// facilityId is not a column number; with these arguments the row b stays first.
		DataProcess.sortData(form, rows, 0, -1, 2);
		assertEquals("b", rows.get(0).get(0));
		// sidx 5 is past the last column. A first row whose column 0 is null shows a column-0
		// order with nulls first; the column-1 order above would put a first instead.
		form.setSidx("5");
		DataProcess.sortData(form, rows, 0, 1, 2);
		assertEquals(null, rows.get(0).get(0));
	}

}
