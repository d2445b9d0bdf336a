package com.mivaro.mobile.yunxin.ui.bean.calendar;

import java.util.List;

/**
 * Calendar activities of one day (Gson reply of the activity list request).
 */
public class ActivityListEntity {

    private ActivityData data;

    public ActivityData getData() {
        return data;
    }

    /**
     * The day and its activities.
     */
    public static class ActivityData {

        private String tagDate;
        private List<ActivityEntity> activityList;

        public String getTagDate() {
            return tagDate;
        }

        public List<ActivityEntity> getActivityList() {
            return activityList;
        }
    }

    /**
     * One activity; beginTime, beginEffectiveTime and endTime are worked out from the strings after parsing.
     */
    public static class ActivityEntity {

        private String activityId;
        private String title;
        private String image;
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
        private int quantity;
        private transient long beginTime;
        private transient long beginEffectiveTime;
        private transient long endTime;

        public String getActivityId() {
            return activityId;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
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

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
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
    }
}
