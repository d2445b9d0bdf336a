/*
 * Holds a start time and an end time as the filter for the platform maintenance commission record
 * list. Both come from the constructor and can be replaced through setters, with no validation or
 * conversion.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 平台维护佣金开票记录过滤事件
 */

public class PlatformMaintenanceCommissionRecordFilterEvent extends SuningEvent {
    private String startTime;

    private String endTime;

    /**
     * Takes both values as given; empty, null or reversed times are passed on unchanged.
     */
    public PlatformMaintenanceCommissionRecordFilterEvent(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
