/*
 * Response of the subsidy query; its total is derived from the activity list rather than stored.
 */
package com.mivaro.newpos.entity;

import java.util.List;

/**
 * 补贴金额查询
 */
public class QueryMachineSubsifyResult {
    public List<ActivityInfo> activityList;

    /**
     * Sums subsidyAmount over the activities whose activityType is "27" and ignores the rest; a
     * null or empty list yields 0. Example: entries ("27", 5.0), ("10", 3.0), ("27", 2.5) give
     * 7.5.
     */
    public double getSubsifyAmount() {
        if (activityList == null) {
            return 0;
        }
        double subsidyAmount = 0;
        for (ActivityInfo a : activityList) {
            if ("27".equals(a.activityType)) {
                subsidyAmount += a.subsidyAmount;
            }
        }
        return subsidyAmount;
    }

    public static class ActivityInfo {
        public String activityId;
        public String activityType;
        public String endTime;
        public String promotionLabel;
        public String rewardAmount;
        public String startTime;
        public double subsidyAmount;
        public String subsidyType;
    }
}
