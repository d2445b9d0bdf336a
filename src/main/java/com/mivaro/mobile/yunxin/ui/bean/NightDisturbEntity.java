package com.mivaro.mobile.yunxin.ui.bean;

/**
 * The night do-not-disturb setting.
 */
public class NightDisturbEntity {

    private String status;
    private String startTime;
    private String endTime;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
