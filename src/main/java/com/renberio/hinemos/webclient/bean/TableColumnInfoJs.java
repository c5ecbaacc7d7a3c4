/*
 * Describes one grid column, as built by the table define classes and passed to ConvertListUtil
 * for header conversion. The four-argument constructor sets name, type, width and style, and the
 * other constructors chain to it to add a mapping name, sortability or both. None of these six has
 * a setter, while classes, formatter, formatoptions and key keep their defaults until set.
 */
package com.renberio.hinemos.webclient.bean;

import java.util.Map;

/**
 * グリッドテーブルの1カラムの定義を保持するクラス
 * <p>style は SWT の水平方向スタイル（16384 = SWT.LEFT）、sortable はソート可否です。</p>
 */
public class TableColumnInfoJs {

	private String name;
	private int type;
	private int width;
	private int style;
	/**
	 * Stays null when no mapping name is given; the history define fills it from JobMappingUtil,
	 * while the forward file define leaves it null.
	 */
	private String mappingName = null;
	/**
	 * Columns are sortable unless a constructor that takes sortable passes false.
	 */
	private boolean sortable = true;
	private String classes = null;
	private String formatter = null;
	private Map<String, Object> formatoptions = null;
	private boolean key = false;

	public TableColumnInfoJs(String name, int type, int width, int style) {
		this.name = name;
		this.type = type;
		this.width = width;
		this.style = style;
	}

	public TableColumnInfoJs(String name, int type, int width, int style, String mappingName) {
		this(name, type, width, style);
		this.mappingName = mappingName;
	}

	public TableColumnInfoJs(String name, int type, int width, int style, boolean sortable) {
		this(name, type, width, style);
		this.sortable = sortable;
	}

	public TableColumnInfoJs(String name, int type, int width, int style, String mappingName, boolean sortable) {
		this(name, type, width, style, mappingName);
		this.sortable = sortable;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public int getWidth() {
		return width;
	}

	public int getStyle() {
		return style;
	}

	public String getMappingName() {
		return mappingName;
	}

	public boolean isSortable() {
		return sortable;
	}

	public String getClasses() {
		return classes;
	}

	public void setClasses(String classes) {
		this.classes = classes;
	}

	public String getFormatter() {
		return formatter;
	}

	public void setFormatter(String formatter) {
		this.formatter = formatter;
	}

	public Map<String, Object> getFormatoptions() {
		return formatoptions;
	}

	public void setFormatoptions(Map<String, Object> formatoptions) {
		this.formatoptions = formatoptions;
	}

	public boolean isKey() {
		return key;
	}

	public void setKey(boolean key) {
		this.key = key;
	}
}
