/*
 * CSS class names shared by grid and tree markup, kept as constants so Java code and stylesheets
 * agree on the same strings.
 */
package com.renberio.hinemos.webclient.common;

public class CssClass {

	public static final String GRID_INPUT_NORMAL = "input-normal";

	public static final String GRID_INPUT_DATETIME = "input-datetime";

	public static final String GRID_INPUT_SELECT = "input-select";

	public static final String GRID_INPUT_JOBID = "input-jobid";

	/**
	 * Class for the button inside a grid cell that opens the job tree.
	 */
	public static final String GRID_INNER_BUTTON_OPEN_TREE_JOB = "btn-open-job-tree";

	/**
	 * Marks a grid cell that holds a precise date-time value.
	 */
	public static final String GRID_MARKER_CELL_DATE_TIME_PRECISE = "marker-cell-datetime-precise";

	public static final String GRID_FIRST_COLUMN = "grid-first-column";

	public static final String GRID_TREE_ONLY_ICON = "grid-tree-only-icon";

	/**
	 * Both tree classes carry the dynatree-ico prefix used for tree icon styling.
	 */
	public static final String TREE_SCOPE_ROOT = "dynatree-ico-scope-root";

	public static final String TREE_NODE_INVALID = "dynatree-ico-node-invalid";

	public static final String PRIORITY_CELL = "priority-cell";
}
