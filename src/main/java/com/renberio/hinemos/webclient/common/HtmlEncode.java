/*
 * Holds the HTML non-breaking space entity for output where a plain space would collapse.
 */
package com.renberio.hinemos.webclient.common;

public class HtmlEncode {

	public static final String SPACE = "&nbsp;";
}
