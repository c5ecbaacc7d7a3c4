/*
 * Supplies the column definition of the monitor status list grid as JSON. process fetches the
 * locale-specific column list from GetStatusListTableDefineBusiness and assigns client-side
 * formatter names to fixed column positions. It then converts the edited list to GridHeaderJson
 * through the same business class. Any exception is logged and answered with error JSON instead.
 */
package com.renberio.hinemos.webclient.monitor.servlet;

import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.json.CommonJson;
import com.renberio.hinemos.webclient.json.GridHeaderJson;
import com.renberio.hinemos.webclient.monitor.business.GetStatusListTableDefineBusiness;
import com.renberio.hinemos.webclient.servlet.CommonServlet;
import com.renberio.hinemos.webclient.util.ExceptionHandlerUtils;
import com.renberio.hinemos.webclient.util.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 監視状態一覧のテーブル定義を取得クラス
 * <p>テーブル定義の画面可視化情報を設定、フロントエンドに提供のためGridHeaderJsonオブジェクトへ変換</p>
 */
public class GetStatusListTableDefineServlet extends CommonServlet {
    /** UID */
    private static final long serialVersionUID = -3895758389407649269L;
    /** ロギングユーティリティ */
    private static LogUtils logUtils = LogUtils.getLogUtils(GetStatusListTableDefineServlet.class);
    /** {@inheritDoc} */
    @Override
    public CommonJson process(HttpServletRequest req, HttpServletResponse resp)
                throws ServletException, IOException {
        CommonJson json = new CommonJson();
        try {
            ArrayList<TableColumnInfoJs> tblDefine = getStatusListTableDefine(req.getLocale());
            // This step edits the column objects in place, so it must run after the fetch and
            // before the conversion reads them.
            setModelProperties(tblDefine);
            json = doConvertToJson(tblDefine, req.getLocale());
        } catch (Exception ex) {
            logUtils.error(ex.getMessage(), ex.getCause());
            json = ExceptionHandlerUtils.doBuildCommonJson(
                    3, ex.getMessage());
        }
        return json;
    }

    /**
     * 監視状態一覧のテーブル定義を取得
     * @param locale ロケール
     * @return テーブルの定義列単位の情報
     * @throws HinemosWebException テーブル定義の取得に失敗した場合に発生
     */
    private ArrayList<TableColumnInfoJs> getStatusListTableDefine(Locale locale)
                throws HinemosWebException {
        GetStatusListTableDefineBusiness bo = new GetStatusListTableDefineBusiness ();
        return bo.getStatusListTableDefine(locale);
    }

    /**
     * JQGridの設定情報を変更する。
     * <p>各プロパティのformatter・formatoptionsを設定。<br>
     * formatterはクライアント側の関数名を文字列で与える。<br>
     * formatoptionsは関数の実行に必要な引数を設定
     * </p>
     * @param tblDefine 監視状態一覧テーブル情報を保持したオブジェクト
     */
    private void setModelProperties(ArrayList<TableColumnInfoJs> tblDefine) {
        Map<String, Object> scopeFmtOpt = null;
        // Positions are fixed: index 0 gets the priority-cell class and hnmPriority, index 4 gets
        // hnmScope, and indexes 6 and 7 get hnmDatetime. The list must therefore hold at least
        // eight columns; with seven, get(7) throws after the earlier columns were already changed.
        TableColumnInfoJs priority = tblDefine.get(0);
        priority.setClasses("priority-cell");
        priority.setFormatter("hnmPriority");
        TableColumnInfoJs scope = tblDefine.get(4);
        scope.setFormatter("hnmScope");
        scopeFmtOpt = new HashMap<String, Object>();
        // This value is passed to the hnmScope formatter as pos; this grid uses 3 where the scope
        // list grid uses 1.
        scopeFmtOpt.put("pos", 3);
        scope.setFormatoptions(scopeFmtOpt);
        // These two columns get only the formatter, with no CSS class or formatoptions.
        tblDefine.get(6).setFormatter("hnmDatetime");
        tblDefine.get(7).setFormatter("hnmDatetime");
    }

    /**
     * 監視状態一覧のテーブル定義情報を保持したオブジェクトをGridHeaderJsonに変換
     * @param tblDefine 監視状態一覧テーブル情報を保持したオブジェクト
     * @param locale 言語情報
     * @return JSON変換したオブジェクト
     */
    private GridHeaderJson doConvertToJson(ArrayList<TableColumnInfoJs> tblDefine,
            Locale locale) {
        GetStatusListTableDefineBusiness bo = new GetStatusListTableDefineBusiness();
        return bo.doConvertToJson(tblDefine, locale);
    }
}
