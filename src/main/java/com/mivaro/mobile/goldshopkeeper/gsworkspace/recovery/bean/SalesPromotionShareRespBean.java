/*
 * Holds sharing data for a promotion activity. It is a wrapper extending BaseRespBean with one
 * DataBean whose eleven fields are all strings with getters and setters. No method transforms
 * values, so URLs, times and status text pass through exactly as set, including null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class SalesPromotionShareRespBean extends BaseRespBean {

    /**
     * Null until assigned. getData then returns null, so callers must check it before reading any
     * sharing field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * activityStatus and releaseStatus are separate text values. Nothing here combines them
         * into one state, so code that depends on both must read both.
         */
        private String activityStatus;
        private String activityTitle;
        /**
         * appletCardUrl, posterBgUrl and webPageUrl are kept as strings, not parsed as URIs. An
         * empty or malformed value is only discovered when a caller tries to use it.
         */
        private String appletCardUrl;
        private String endTime;
        private String page;
        private String posterBgUrl;
        private String releaseStatus;
        private String sharingText;
        /**
         * startTime and endTime are text, so comparing them as dates requires parsing them first.
         */
        private String startTime;
        private String wdOriginalId;
        private String webPageUrl;

        public String getActivityStatus() {
            return activityStatus;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public String getAppletCardUrl() {
            return appletCardUrl;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getPage() {
            return page;
        }

        public String getPosterBgUrl() {
            return posterBgUrl;
        }

        public String getReleaseStatus() {
            return releaseStatus;
        }

        public String getSharingText() {
            return sharingText;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getWdOriginalId() {
            return wdOriginalId;
        }

        public String getWebPageUrl() {
            return webPageUrl;
        }

        public void setActivityStatus(String activityStatus) {
            this.activityStatus = activityStatus;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public void setAppletCardUrl(String appletCardUrl) {
            this.appletCardUrl = appletCardUrl;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setPosterBgUrl(String posterBgUrl) {
            this.posterBgUrl = posterBgUrl;
        }

        public void setReleaseStatus(String releaseStatus) {
            this.releaseStatus = releaseStatus;
        }

        public void setSharingText(String sharingText) {
            this.sharingText = sharingText;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setWdOriginalId(String wdOriginalId) {
            this.wdOriginalId = wdOriginalId;
        }

        public void setWebPageUrl(String webPageUrl) {
            this.webPageUrl = webPageUrl;
        }
    }
}
