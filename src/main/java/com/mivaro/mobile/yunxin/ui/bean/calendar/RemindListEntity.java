package com.mivaro.mobile.yunxin.ui.bean.calendar;

import java.util.List;

/**
 * Activities the user follows (Gson reply of the remind list request).
 */
public class RemindListEntity {

    private List<RemindEntity> data;

    public List<RemindEntity> getData() {
        return data;
    }

    /**
     * One followed activity; beginTime, beginEffectiveTime and endTime are worked out after parsing.
     */
    public static class RemindEntity {

        private String activityId;
        private String title;
        private String appointDate;
        private String appointTime;
        private String effectiveStartTime;
        private String effectiveEndTime;
        private String action;
        private int actionType;
        private String actionParam;
        private int advanceRemind;
        private int feedType;
        private int status;
        private transient long beginTime;
        private transient long beginEffectiveTime;
        private transient long endTime;
        private String remindImage;

        public String getActivityId() {
            return activityId;
        }

        public String getTitle() {
            return title;
        }

        public String getAppointDate() {
            return appointDate;
        }

        public String getAppointTime() {
            return appointTime;
        }

        public String getEffectiveStartTime() {
            return effectiveStartTime;
        }

        public String getEffectiveEndTime() {
            return effectiveEndTime;
        }

        public String getAction() {
            return action;
        }

        public int getActionType() {
            return actionType;
        }

        public String getActionParam() {
            return actionParam;
        }

        public int getAdvanceRemind() {
            return advanceRemind;
        }

        public int getFeedType() {
            return feedType;
        }

        public void setFeedType(int feedType) {
            this.feedType = feedType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public long getBeginEffectiveTime() {
            return beginEffectiveTime;
        }

        public void setBeginEffectiveTime(long beginEffectiveTime) {
            this.beginEffectiveTime = beginEffectiveTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getRemindImage() {
            return remindImage;
        }
    }
}
