/*
 * Carries the filter choices for the cash subsidy detail list as a framework event: begin and end
 * time, income type, serial types and activity type. All five are plain strings set by the
 * constructor and replaceable through setters. The event holds no logic, so a receiver reads the
 * values through the getters.
 */
package com.mivaro.mobile.lsy.sales.rebate.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Desription:现金补贴明细 - 筛选
 **/
public class FilterCashSubSidyDetailListEvent extends SuningEvent {

    private String beginTime;
    private String endTime;
    private String incomeType;

    /**
     * Serial types arrive as a single String rather than a collection, so any list travels in
     * whatever joined form the sender builds; nothing here splits or checks it.
     */
    private String serialTypes;

    private String activityType;

    public FilterCashSubSidyDetailListEvent(String beginTime, String endTime, String incomeType, String serialTypes, String activityType) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.incomeType = incomeType;
        this.serialTypes = serialTypes;
        this.activityType = activityType;

    }

    public String getActivityType() {
        return activityType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIncomeType() {
        return incomeType;
    }

    public String getSerialTypes() {
        return serialTypes;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIncomeType(String incomeType) {
        this.incomeType = incomeType;
    }

    public void setSerialTypes(String serialTypes) {
        this.serialTypes = serialTypes;
    }
}
