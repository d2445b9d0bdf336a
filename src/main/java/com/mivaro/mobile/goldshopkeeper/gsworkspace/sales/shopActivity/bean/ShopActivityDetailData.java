package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean;

/**
* The detail and counts of a store activity.
*/
public class ShopActivityDetailData {
    private String enterTitle;
    private String enterDesc;
    private String enterStartTime;
    private String enterEndTime;
    private String activityStartTime;
    private String activityEndTime;
    private String orderNum;
    private String comsumeNum;

    public String getEnterTitle() {
        return enterTitle;
    }

    public void setEnterTitle(String enterTitle) {
        this.enterTitle = enterTitle;
    }

    public String getEnterDesc() {
        return enterDesc;
    }

    public void setEnterDesc(String enterDesc) {
        this.enterDesc = enterDesc;
    }

    public String getEnterStartTime() {
        return enterStartTime;
    }

    public void setEnterStartTime(String enterStartTime) {
        this.enterStartTime = enterStartTime;
    }

    public String getEnterEndTime() {
        return enterEndTime;
    }

    public void setEnterEndTime(String enterEndTime) {
        this.enterEndTime = enterEndTime;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getComsumeNum() {
        return comsumeNum;
    }
}
