package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean;

/**
* A preset time range of the sales order filter.
*/
public class ChooseTimeBean {
    private String timeContent;
    private String startTime;
    private String endTime;

    public String getTimeContent() {
        return timeContent;
    }

    public void setTimeContent(String timeContent) {
        this.timeContent = timeContent;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
