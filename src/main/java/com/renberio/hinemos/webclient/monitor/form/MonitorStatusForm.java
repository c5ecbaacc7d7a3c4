/*
 * Holds the search conditions of the monitor status list screen on top of GridForm's grid
 * settings: the scope to show and whether filter conditions apply.
 */
package com.renberio.hinemos.webclient.monitor.form;

import com.renberio.hinemos.webclient.form.GridForm;

/**
 * 監視状態一覧画面の検索フォームのモデルをあらわすクラス
 *
 */
public class MonitorStatusForm extends GridForm {
    /** 表示スコープ */
    private String facilityId;
    /** 絞り込み条件の利用フラグ */
    private boolean filter;

    public String getFacilityId() {
        return facilityId;
    }
    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }
    /**
     * False unless explicitly set.
     */
    public boolean isFilter() {
        return filter;
    }
    public void setFilter(boolean filter) {
        this.filter = filter;
    }
}
