/*
 * Holds one promotion activity as six String fields, each set and read through plain accessors
 * with no checks or conversion. PosGoodsDetailBean.DataBean keeps a list of these objects in its
 * activityVOS field.
 */
package com.mivaro.mobile.pscassistant.detail.bean;

/**
 * 活动促销对象<br>
 *
 */

public class ActivityVOS {
    /**
     * 活动简称
     */
    private String activityAbbreviation;
    /**
     * 活动说明代码
     */
    private String activityDescriptionCode;
    /**
     * 活动信息
     */
    private String activityMsg;

    /**
     * 促销标签
     */
    private String activityTag;
    /**
     * 活动分类
     */
    private String activityType;
    /**
     * 活动分类名称
     */
    private String activityTypeName;

    /**
     * Getters return the stored value unchanged, so a field not yet set yields null. The setters
     * below return void and cannot be chained, unlike the setters in AddShopCartReq.
     */
    public String getActivityAbbreviation() {
        return activityAbbreviation;
    }

    public String getActivityDescriptionCode() {
        return activityDescriptionCode;
    }

    public String getActivityMsg() {
        return activityMsg;
    }

    public String getActivityTag() {
        return activityTag;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getActivityTypeName() {
        return activityTypeName;
    }

    public void setActivityAbbreviation(String activityAbbreviation) {
        this.activityAbbreviation = activityAbbreviation;
    }

    public void setActivityDescriptionCode(String activityDescriptionCode) {
        this.activityDescriptionCode = activityDescriptionCode;
    }

    public void setActivityMsg(String activityMsg) {
        this.activityMsg = activityMsg;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setActivityTypeName(String activityTypeName) {
        this.activityTypeName = activityTypeName;
    }
}
