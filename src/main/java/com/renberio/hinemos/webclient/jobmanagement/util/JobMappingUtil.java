/*
 * Translates a zero-based column index into a field name string for five different job tables.
 * Each table is a fixed HashMap filled once when the class loads, and each public getter looks up
 * one map. An index with no entry yields null rather than an exception.
 */
package com.renberio.hinemos.webclient.jobmanagement.util;

import java.util.HashMap;
import java.util.Map;

public class JobMappingUtil {
    /**
     * Built by double-brace initialisation, which makes each map an anonymous HashMap subclass;
     * that is why each one carries its own serialVersionUID. Keys 0 to 9, one per job list column.
     */
    private static final Map<Integer, String> JOB_COLUMN_NAME_MAP = new HashMap<Integer, String>() {
        private static final long serialVersionUID = 7261193083575860188L;
        {
            put(0, "jobId");
            put(1, "jobName");
            put(2, "jobType");
            put(3, "facilityId");
            put(4, "scope");
            put(5, "waitRule");
            put(6, "createUser");
            put(7, "createTime");
            put(8, "updateUser");
            put(9, "updateTime");
        }
    };

    /**
     * Keys 0 to 14, fifteen history columns in display order.
     */
    private static final Map<Integer, String> HISTORY_COLUMN_NAME_MAP = new HashMap<Integer, String>() {
        private static final long serialVersionUID = -6098871711845747731L;
        {
            put(0, "status");
            put(1, "endStatus");
            put(2, "endValue");
            put(3, "sessionId");
            put(4, "jobId");
            put(5, "jobName");
            put(6, "jobuinitId");
            put(7, "jobType");
            put(8, "messageId");
            put(9, "scope");
            put(10, "scheduledStartTime");
            put(11, "startReturnTime");
            put(12, "endSuspendTime");
            put(13, "triggerType");
            put(14, "triggerInfo");
        }
    };

    /**
     * Keys 0 to 12, with tree at index 0, so the shared columns sit later than in the job map; for
     * example jobId is 0 there but 4 here.
     */
    private static final Map<Integer, String> JOB_DETAIL_COLUMN_NAME_MAP = new HashMap<Integer, String>() {
        private static final long serialVersionUID = 4862213824718976924L;
        {
            put(0, "tree");
            put(1, "status");
            put(2, "endStatus");
            put(3, "endValue");
            put(4, "jobId");
            put(5, "jobName");
            put(6, "jobunitId");
            put(7, "jobType");
            put(8, "facilityId");
            put(9, "scope");
            put(10, "waitRuleTime");
            put(11, "startRerunTime");
            put(12, "endSuspendTime");
        }
    };

    /**
     * Keys 0 to 5 for the run schedule list columns.
     */
    private static final Map<Integer, String> RUN_SCHEDULE_LIST_COLUMN_NAME_MAP = new HashMap<Integer, String>() {
        private static final long serialVersionUID = -3870951354521504860L;
        {
            put(0, "scheduleId");
            put(1, "scheduleName");
            put(2, "jobId");
            put(3, "jobName");
            put(4, "jobunitId");
            put(5, "calendarId");
        }
    };

    /**
     * Keys 0 to 4, again with tree at index 0, so jobId is at 1.
     */
    private static final Map<Integer, String> RUN_SCHEDULE_DETAIL_LIST_COLUMN_NAME_MAP = new HashMap<Integer, String>() {
        private static final long serialVersionUID = -1725243838685715676L;
        {
            put(0, "tree");
            put(1, "jobId");
            put(2, "jobName");
            put(3, "jobType");
            put(4, "calendarId");
        }
    };

    /**
     * A plain map lookup: getJobName(9) gives updateTime, but getJobName(10) gives null, so
     * callers must handle null for indexes past a table's size.
     */
    public static final String getJobName(int id) {
        return JOB_COLUMN_NAME_MAP.get(id);
    }

    public static final String getHistoryName(int id) {
        return HISTORY_COLUMN_NAME_MAP.get(id);
    }

    public static final String getJobDetailName(int id) {
        return JOB_DETAIL_COLUMN_NAME_MAP.get(id);
    }

    public static final String getRunScheduleListName(int id) {
        return RUN_SCHEDULE_LIST_COLUMN_NAME_MAP.get(id);
    }

    public static final String getRunScheduleDetailListName(int id) {
        return RUN_SCHEDULE_DETAIL_LIST_COLUMN_NAME_MAP.get(id);
    }

}
