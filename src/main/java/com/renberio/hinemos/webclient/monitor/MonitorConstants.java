/*
 * Shared numbers and keys for the monitor screens' scope, status and event lists. The column
 * counts equal the sizes of the matching table definitions: 3 for scope, 10 for status and 12 for
 * events.
 */
package com.renberio.hinemos.webclient.monitor;

public class MonitorConstants {

    /**
     * Must stay equal to the three columns GetScopeListTableDefine builds.
     */
    public static final int NUMBER_HEADER_SCOPE = 3; // スコープテーブル内列数
    public static final int NUMBER_HEADER_ONE = 1;
    public static final int NUMBER_SCOPE_MAX = 100; // scopeリスト表示上限
    // ↓↓↓状態一覧用
    public static final int NUMBER_HEADER_STATUS = 10; // 初期状態テーブル内列数
    public static final String STATUS_FILTER_PROPERTIES = "status_filter_properties"; // 状態一覧フィルタプロパティ
    // ↑↑↑状態一覧用

    // ↓↓↓イベント一覧用
    public static final int NUMBER_HEADER_EVENT = 12; // 初期イベントテーブル内列数
    public static final String EVENT_FILTER_PROPERTIES = "event_filter_properties"; // イベント一覧フィルタプロパティ

    public static final int NUMBER_EVENT_MAX = 100; // イベントリスト表示上限
    
    public static final String EVENT_SEPARATE_RECEIVE_TIME = "."; //秒以下を「.」と分離るための変数
    // ↑↑↑イベント一覧用
}
