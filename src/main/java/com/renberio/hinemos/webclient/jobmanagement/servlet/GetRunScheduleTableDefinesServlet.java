/*
 * Answers a request for the column headers of a two-grid run schedule view and returns them as
 * JSON. process reads and checks the form, then loads the left column list for the locale and tags
 * its first column. It then loads the right column list from the base time, sets a formatter on
 * every right column after the first, and packs both lists into a TwoGridHeadersJson. Any
 * exception along the way is logged and turned into a CommonJson with result 3 rather than
 * rethrown.
 */
package com.renberio.hinemos.webclient.jobmanagement.servlet;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebInvalidRequestParameterException;
import com.renberio.hinemos.webclient.form.ScheduleTableDefineForm;
import com.renberio.hinemos.webclient.jobmanagement.business.GetRunScheduleListTableDefineBusiness;
import com.renberio.hinemos.webclient.jobmanagement.business.GetRunScheduleTableDefineBusiness;
import com.renberio.hinemos.webclient.json.CommonJson;
import com.renberio.hinemos.webclient.json.TwoGridHeadersJson;
import com.renberio.hinemos.webclient.servlet.CommonServlet;
import com.renberio.hinemos.webclient.util.ExceptionHandlerUtils;
import com.renberio.hinemos.webclient.util.LogUtils;
import com.renberio.hinemos.webclient.util.PopulateBeanUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class GetRunScheduleTableDefinesServlet extends CommonServlet {

    private static final long serialVersionUID = -6712416036223172058L;

    private static LogUtils logUtils = LogUtils.getLogUtils(GetRunScheduleTableDefinesServlet.class);

    /**
     * {@inheritDoc}
     */
    @Override
    public CommonJson process(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        CommonJson result = new CommonJson();
        try {
            ScheduleTableDefineForm form = getDataForm(request);
            ArrayList<TableColumnInfoJs> leftTableDefine = doLoadLeftTableDefine(request.getLocale());
            setLeftModelProperties(leftTableDefine);
            ArrayList<TableColumnInfoJs> rightTableDefine = doLoadRightTableDefine(form, request.getLocale());
            setRightModelProperties(rightTableDefine);
            result = doConvertToJson(leftTableDefine, rightTableDefine, request.getLocale());
        } catch (Exception ex) {
            logUtils.error(ex.getMessage(), ex.getCause());
            result = ExceptionHandlerUtils.doBuildCommonJson(3, ex.getMessage());
        }
        return result;
    }

    private ScheduleTableDefineForm getDataForm(HttpServletRequest request) throws HinemosWebException {
        ScheduleTableDefineForm form = new ScheduleTableDefineForm();
        PopulateBeanUtils.populateBean(form, request);
        // Validation runs on the populated form, so the base checked is whatever PopulateBeanUtils
        // filled in from the request.
        if (!isValidRequestParam(form)) {
            throw new HinemosWebInvalidRequestParameterException();
        }
        return form;
    }

    /**
     * Accepts any non-null base except 0; for example null and 0 are both rejected and logged,
     * while a negative value passes.
     */
    private boolean isValidRequestParam(ScheduleTableDefineForm form) {
        boolean isValid = true;
        Long base = form.getBase();
        if (base == null) {
            isValid = false;
            logUtils.error("base is null");
        } else if (base.longValue() == 0) {
            isValid = false;
            logUtils.error("base is invalid");
        }
        return isValid;
    }

    private ArrayList<TableColumnInfoJs> doLoadLeftTableDefine(Locale locale) throws HinemosWebException {
        return new GetRunScheduleListTableDefineBusiness().getRunScheduleListTableDefine(locale);
    }

    private ArrayList<TableColumnInfoJs> doLoadRightTableDefine(ScheduleTableDefineForm form, Locale locale)
            throws HinemosWebException {
        // java.util.Date reads the base as milliseconds since the epoch; getDataForm has already
        // rejected null, so the unboxing here cannot fail.
        return new GetRunScheduleTableDefineBusiness().getRunScheduleTableDefine(new Date(form.getBase().longValue()), locale);
    }

    private void setLeftModelProperties(ArrayList<TableColumnInfoJs> tblDefine) {
        // Needs at least one column; an empty list throws here, and process reports that as an
        // error response.
        tblDefine.get(0).setClasses("grid-first-column");
    }

    private void setRightModelProperties(ArrayList<TableColumnInfoJs> tblDefine) {
        // Starts at index 1, so the first right-hand column keeps whatever formatter the business
        // class gave it; with five columns, indexes 1 to 4 get hnmRunSchedule.
        for (int i = 1; i < tblDefine.size(); i++) {
            TableColumnInfoJs infoJs = tblDefine.get(i);
            infoJs.setFormatter("hnmRunSchedule");
        }
    }

    private TwoGridHeadersJson doConvertToJson(ArrayList<TableColumnInfoJs> leftTableDefine,
            ArrayList<TableColumnInfoJs> rightTableDefine, Locale locale) {
        // The constructor already creates the two header slots, so the side setters below only
        // fill positions.
        TwoGridHeadersJson tableDefines = new TwoGridHeadersJson();
        GetRunScheduleListTableDefineBusiness leftBusiness = new GetRunScheduleListTableDefineBusiness();
        GetRunScheduleTableDefineBusiness rightBusiness = new GetRunScheduleTableDefineBusiness();
        // Only the left conversion takes the locale; the right side received it only when its
        // definition was loaded.
        tableDefines.setLeftHeader(leftBusiness.doConvertToJson(leftTableDefine, locale));
        tableDefines.setRightHeader(rightBusiness.doConvertToJson(rightTableDefine));
        return tableDefines;
    }

}
