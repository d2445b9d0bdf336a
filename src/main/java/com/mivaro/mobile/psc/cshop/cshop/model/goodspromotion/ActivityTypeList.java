/*
 * Holds the four request values for one activity tab: an activity type string plus goods count,
 * activity count and page number. All four are supplied at construction and can be changed through
 * setters.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.goodspromotion;

import java.io.Serializable;

/**
 * Description 电器看点 - 可乐选项卡数据
 */

public class ActivityTypeList implements Serializable {

    /**
     * activityType : 1
     * goodsSize : 5
     * activitySize : 5
     * pageNo : 1
     */

    private String activityType;
    private int goodsSize;
    private int activitySize;
    private int pageNo;

    /**
     * This is the only constructor, so Java adds no no-argument one and every instance starts with
     * all four values supplied, e.g. new ActivityTypeList("1", 5, 5, 1) to match the sample above.
     */
    public ActivityTypeList(String activityType, int goodsSize, int activitySize, int pageNo) {
        this.activityType = activityType;
        this.goodsSize = goodsSize;
        this.activitySize = activitySize;
        this.pageNo = pageNo;
    }

    public int getActivitySize() {
        return activitySize;
    }

    public String getActivityType() {
        return activityType;
    }

    public int getGoodsSize() {
        return goodsSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setActivitySize(int activitySize) {
        this.activitySize = activitySize;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setGoodsSize(int goodsSize) {
        this.goodsSize = goodsSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public String toString() {
        // Each number is wrapped in quotes as if it were text, so a pageNo of 1 prints as
        // pageNo='1'.
        return "ActivityTypeList{" +
                "activityType='" + activityType + '\'' +
                ", goodsSize='" + goodsSize + '\'' +
                ", activitySize='" + activitySize + '\'' +
                ", pageNo='" + pageNo + '\'' +
                '}';
    }
}
