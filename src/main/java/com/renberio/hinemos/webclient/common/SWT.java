/*
 * Mirrors SWT style bit values so alignment flags can be turned into HTML alignment words without
 * the SWT library.
 */
package com.renberio.hinemos.webclient.common;

/**
 * SWTクラスで定義する定数一覧です。
 */
public class SWT {

	/**
	 * Each alias shares its partner's bit; for example, LEFT and LEAD are both 1 << 14 = 16384, so
	 * they act as one case.
	 */
	public static final int LEAD = 1 << 14;
	public static final int LEFT = LEAD;
	public static final int TRAIL = 1 << 17;
	public static final int RIGHT = TRAIL;
	public static final int CENTER = 1 << 24;
	public static final int DOWN = 1 << 10;
	public static final int BOTTOM = DOWN;
	public static final int UP = 1 << 7;
	public static final int TOP = UP;

	/**
	 * 水平方向スタイルのvalueからHTMLのスタイルで参照する文字列を返します。
	 * 
	 * @param style 水平方向スタイルのvalue
	 * @return HTMLでの水平方向のスタイル
	 */
	public static String getHorStyle(int style) {
		// Only exact matches count. A value combining several bits, such as RIGHT | CENTER, falls
		// to the default and yields left.
		switch (style) {
		case RIGHT: return "right";
		case CENTER: return "center";
		case LEFT:
		default:
			return "left";
		}
	}

}
