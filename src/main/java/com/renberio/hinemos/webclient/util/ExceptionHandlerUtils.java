/*
 * Builds a reply JSON holding a result code and a message key. CommonServlet uses it for the
 * not-logged-in reply.
 */
package com.renberio.hinemos.webclient.util;

import com.renberio.hinemos.webclient.json.CommonJson;

/**
 * エラー応答のJSONを生成するユーティリティ
 * <p>result: 0 正常、1 未ログイン・アクセス不可、2 リモートアクセス失敗、3 その他の失敗</p>
 */
public class ExceptionHandlerUtils {

	public static CommonJson doBuildCommonJson(int result, String message) {
		CommonJson json = new CommonJson();
		json.setResult(result);
		json.setMessage(message);
		return json;
	}
}
