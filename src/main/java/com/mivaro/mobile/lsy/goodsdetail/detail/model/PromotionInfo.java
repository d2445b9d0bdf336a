/*
 * Describes one promotion as eleven strings: its type, state, name, tag, description, start, end
 * and current times, and three counts, all read and set through plain accessors. Times and counts
 * stay as strings, so comparing times or doing arithmetic on counts is left to the caller, who
 * must parse them. The class is Serializable, so it can travel wherever Java serialization is
 * used.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.model;

import java.io.Serializable;

/**
 * 促销数据
 */
public class PromotionInfo implements Serializable {

    /**
     * No field is validated or parsed; a value that was never set stays null, and toString prints
     * it as null.
     */
    private String activityType;
    private String actState;
    private String activityName;
    private String activityTag;
    private String activityDesc;
    private String startTime;
    private String endTime;
    private String currTime;
    private String limitedPerAmount;
    private String leftCount;
    private String totalCount;

    public String getActState() {
        return actState;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityTag() {
        return activityTag;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getCurrTime() {
        return currTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLeftCount() {
        return leftCount;
    }

    public String getLimitedPerAmount() {
        return limitedPerAmount;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setActState(String actState) {
        this.actState = actState;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setCurrTime(String currTime) {
        this.currTime = currTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLeftCount(String leftCount) {
        this.leftCount = leftCount;
    }

    public void setLimitedPerAmount(String limitedPerAmount) {
        this.limitedPerAmount = limitedPerAmount;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        // Lists every field except actState, each wrapped in single quotes. A null field prints as
        // the word null inside those quotes, for example startTime='null'.
        return "PromotionInfo{" +
                "activityType='" + activityType + '\'' +
                ", activityName='" + activityName + '\'' +
                ", activityTag='" + activityTag + '\'' +
                ", activityDesc='" + activityDesc + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", currTime='" + currTime + '\'' +
                ", limitedPerAmount='" + limitedPerAmount + '\'' +
                ", leftCount='" + leftCount + '\'' +
                ", totalCount='" + totalCount + '\'' +
                '}';
    }
}
