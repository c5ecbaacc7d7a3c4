/*
 * Copies request parameters into the form's properties of the same names through BeanUtils. Any
 * failure is rethrown as an invalid-parameter exception carrying the cause's message.
 */
package com.renberio.hinemos.webclient.util;

import com.renberio.hinemos.webclient.exception.HinemosWebInvalidRequestParameterException;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.BeanUtils;

/**
 * リクエストパラメータをFormのプロパティに設定するユーティリティ
 */
public class PopulateBeanUtils {

	public static void populateBean(Object form, HttpServletRequest request)
			throws HinemosWebInvalidRequestParameterException {
		try {
			BeanUtils.populate(form, request.getParameterMap());
		} catch (Exception e) {
			throw new HinemosWebInvalidRequestParameterException(e.getMessage(), e);
		}
	}
}
