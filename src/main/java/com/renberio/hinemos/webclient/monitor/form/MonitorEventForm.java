/*
 * Holds the search conditions of the event list screen on top of the grid settings inherited from
 * GridForm: the scope to show, whether filter conditions apply, and an action name.
 */
package com.renberio.hinemos.webclient.monitor.form;

import com.renberio.hinemos.webclient.form.GridForm;

/**
 * イベント受信一覧画面の検索フォームのモデルをあらわすクラス
 *
 */
public class MonitorEventForm extends GridForm {
    /** 表示スコープ */
    private String facilityId;
    /** 絞り込み条件の利用フラグ */
    private boolean filter;
    /** アクション名 */
    private String action;

    public String getFacilityId() {
        return facilityId;
    }
    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }
    /**
     * False unless set, because the field is an uninitialized boolean.
     */
    public boolean isFilter() {
        return filter;
    }
    public void setFilter(boolean filter) {
        this.filter = filter;
    }
    public void setAction(String action) {
        this.action = action;
    }
    public String getAction() {
        return action;
    }
}
