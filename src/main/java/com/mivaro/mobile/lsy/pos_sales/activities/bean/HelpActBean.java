/*
 * Plain holder for one row of the assistance activity list, held in
 * HelpActListBean.HelpActListVo.dataList. It has no logic beyond accessors and toString.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.bean;

public class HelpActBean {

    private String activityId;
    private String activityTitle;
    private String startTime;
    private String endTime;
    /**
     * releaseStatus is a String, while activityStatus below is a boxed Integer. This differs from
     * AssistanceDetail, where activityStatus is a String.
     */
    private String releaseStatus;
    /**
     * Being a boxed Integer, activityStatus is null when not set, and unboxing it to int would
     * then throw NullPointerException.
     */
    private Integer activityStatus;
    private String helpNum;
    private String createTime;
    private String activityType;

    public String getActivityId() {
        return activityId;
    }

    /**
     * Returns the boxed value itself, so callers compare with equals or check for null before
     * unboxing; == between two Integers compares object identity.
     */
    public Integer getActivityStatus() {
        return activityStatus;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHelpNum() {
        return helpNum;
    }

    public String getReleaseStatus() {
        return releaseStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityStatus(Integer activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHelpNum(String helpNum) {
        this.helpNum = helpNum;
    }

    public void setReleaseStatus(String releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        // activityStatus prints without quotes because it is an Integer; each String value is
        // wrapped in single quotes, and null prints as null.
        return "HelpActBean{" +
                "activityId='" + activityId + '\'' +
                ", activityTitle='" + activityTitle + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", releaseStatus='" + releaseStatus + '\'' +
                ", activityStatus=" + activityStatus +
                ", helpNum='" + helpNum + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
