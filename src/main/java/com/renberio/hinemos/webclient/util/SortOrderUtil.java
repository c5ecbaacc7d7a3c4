/*
 * Only "desc", in any case and after trimming, maps to -1, and any other string maps to 1. In the
 * other direction, any negative order maps to "desc" and zero or positive to "asc".
 */
package com.renberio.hinemos.webclient.util;

/**
 * jqGridのソート順文字列とソート順の値（1：昇順、-1：降順）を相互に変換します。
 */
public class SortOrderUtil {

	public static int getSerInt(String order) {
		return "desc".equalsIgnoreCase(order.trim()) ? -1 : 1;
	}

	public static String getJsString(int order) {
		return order < 0 ? "desc" : "asc";
	}
}
