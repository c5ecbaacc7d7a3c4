/*
 * Answers a request for the detail Property of one received event as JSON. process resolves the
 * naming context. doLoadProperty then copies the request parameters into a form, rejects the
 * request unless every key field is present, and fetches the Property through
 * GetEventInfoPropertyBusiness. doConvertToJson turns it into grid JSON using the request's
 * language. Access failures are rethrown to the caller, while remote and other failures are logged
 * and returned as error JSON with distinct codes.
 */
package com.renberio.hinemos.webclient.monitor.servlet;

import com.clustercontrol.bean.Property;
import com.renberio.hinemos.webclient.exception.HinemosWebAccessException;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebInvalidRequestParameterException;
import com.renberio.hinemos.webclient.exception.HinemosWebRemoteException;
import com.renberio.hinemos.webclient.json.CommonJson;
import com.renberio.hinemos.webclient.json.GridDataJson;
import com.renberio.hinemos.webclient.monitor.business.GetEventInfoPropertyBusiness;
import com.renberio.hinemos.webclient.monitor.form.EventInfoPropertyForm;
import com.renberio.hinemos.webclient.servlet.CommonServlet;
import com.renberio.hinemos.webclient.util.ExceptionHandlerUtils;
import com.renberio.hinemos.webclient.util.LogUtils;
import com.renberio.hinemos.webclient.util.PopulateBeanUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jnp.interfaces.NamingContext;

/**
 * イベント受信画面のイベント詳細情報を保持するPropertyオブジェクトを取得するサーブレットクラス
 * <p>JavaScriptから{@link com.clustercontrol.bean.Property}オブジェクトを要求するときに利用します。</p>
 *
 */
public class GetEventInfoPropertyServlet extends CommonServlet{
    /**
     * UID
     */
    private static final long serialVersionUID = -3131350422822624183L;
    /**
     * ロギングユーティリティ
     */
    private static LogUtils logUtils = LogUtils.getLogUtils(GetEventInfoPropertyServlet.class);
    /**
     * {@inheritDoc}
     * <p>イベント受信画面のイベント詳細情報を保持するPropertyオブジェクトを取得し、JSONとして応答を返却します。<br>
     * ・クライアントから送られるリクエストパラメータはイベント受信を一意に識別するキーです。
     * </p>
     */
    @Override
    public CommonJson process(HttpServletRequest req, HttpServletResponse resp)
            throws ServletException, IOException, HinemosWebAccessException {
        CommonJson json = new CommonJson();
        Property property = null;
        NamingContext nmCtx = null;
        // The handlers run from specific to general. Access failures leave the servlet after an
        // info log and carry a new exception without the original message. Remote failures become
        // error JSON, and anything else becomes error JSON with a different code.
        try {
            nmCtx = doLoadNamingContext(req);
            property = doLoadProperty(req, nmCtx);
            // Only the language part of the request locale is passed to the conversion, not the
            // full Locale.
            json = doConvertToJson(property, req.getLocale().getLanguage());
        } catch (HinemosWebAccessException ex) {
            logUtils.info(ex.getMessage());
            throw new HinemosWebAccessException();
        } catch (HinemosWebRemoteException ex) {
            logUtils.error(ex.getMessage(), ex.getCause());
            json = ExceptionHandlerUtils.doBuildCommonJson(
                2,
                    ex.getMessage());
        } catch (Exception ex) {
            logUtils.error(ex.getMessage(), ex.getCause());
            json = ExceptionHandlerUtils.doBuildCommonJson(
                    3,
                    ex.getMessage());
        }
        return json;
    }

    /**
     * イベント受信画面のイベント詳細情報を保持するPropertyオブジェクトを取得します。
     * @param req サーブレットリクエスト
     * @param nmCtx ネーミングコンテキスト
     * @return イベント受信画面のイベント詳細情報を保持するPropertyオブジェクト
     * @throws HinemosWebException
     */
    private Property doLoadProperty(HttpServletRequest req, NamingContext nmCtx)
            throws HinemosWebException {
        Property property = null;
        EventInfoPropertyForm form = new EventInfoPropertyForm();
        // The form is filled from the request parameters before validation, so validation sees
        // exactly what the client sent.
        PopulateBeanUtils.populateBean(form, req);
        // An incomplete key stops here with an invalid-parameter exception, before any lookup
        // through the business object is attempted.
        if (!isValidRequestParam(form)) {
            throw new HinemosWebInvalidRequestParameterException(
                    "exception.monitor.event.info.param");
        }
        GetEventInfoPropertyBusiness bo = new GetEventInfoPropertyBusiness();
        // The form carries the event key, while the full request Locale, not just its language, is
        // passed for the lookup.
        property = bo.getEventInfoProperty(form, nmCtx, req.getLocale());
        return property;
    }

    /**
     * イベント受信画面のイベント詳細情報を保持するPropertyオブジェクトをJSONオブジェクトに変換します。
     * @param property イベント受信画面のイベント詳細情報を保持するPropertyオブジェクト
     * @param lang 言語設定
     * @return 変換したJSONオブジェクト
     */
    private GridDataJson doConvertToJson(Property property, String lang) {
        GetEventInfoPropertyBusiness bo = new GetEventInfoPropertyBusiness();
        return bo.doConvertToJson(property, lang);
    }

    /**
     * リクエストパラメータの検証を行います。
     * @param form リクエストパラメータから生成したフォーム
     * @return true：有効なリクエストパラメータ、false：無効なリクエストパラメータ
     */
    private boolean isValidRequestParam(EventInfoPropertyForm form) {
        boolean isValidParam = true;
        // Each null check comes before trim, so the short-circuit || never calls trim on null. A
        // value of only spaces, such as "  ", trims to empty and is rejected, and a receive time
        // of 0 counts as missing.
        if (form.getMonitorId() == null || "".equalsIgnoreCase(form.getMonitorId().trim())
            || form.getPluginId() == null || "".equalsIgnoreCase(form.getPluginId().trim())
            || form.getFacilityId() == null || "".equalsIgnoreCase(form.getFacilityId().trim())
            || form.getReceiveTime() == 0L)
            isValidParam = false;
        return isValidParam;
    }
}
