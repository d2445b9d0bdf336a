package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean;

import java.io.Serializable;

/**
* A store activity (an enrolment with its activity period).
*/
public class ShopActivity implements Serializable {
    private String activityId;
    private String enterActivityId;
    private String storeId;
    private String storeName;
    private String enterTitle;
    private String enterDesc;
    private String enterStartTime;
    private String enterEndTime;
    private String activityStartTime;
    private String activityEndTime;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getEnterActivityId() {
        return enterActivityId;
    }

    public void setEnterActivityId(String enterActivityId) {
        this.enterActivityId = enterActivityId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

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
}
