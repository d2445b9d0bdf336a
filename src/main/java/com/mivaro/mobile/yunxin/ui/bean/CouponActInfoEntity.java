package com.mivaro.mobile.yunxin.ui.bean;

/**
 * A coupon activity.
 */
public class CouponActInfoEntity {
    private String preferentialType;
    private String couponRuleName;
    private String promotionLabel;
    private String couponValue;
    private String couponStartTime;
    private String couponEndTime;
    private String couponType;
    private String couponState;
    private String activityId;
    private String activitySecretKey;

    public void setPreferentialType(String preferentialType) {
        this.preferentialType = preferentialType;
    }

    public void setCouponRuleName(String couponRuleName) {
        this.couponRuleName = couponRuleName;
    }

    public void setPromotionLabel(String promotionLabel) {
        this.promotionLabel = promotionLabel;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCouponState(String couponState) {
        this.couponState = couponState;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivitySecretKey(String activitySecretKey) {
        this.activitySecretKey = activitySecretKey;
    }

    public String getPreferentialType() {
        return preferentialType;
    }

    public String getCouponRuleName() {
        return couponRuleName;
    }

    public String getPromotionLabel() {
        return promotionLabel;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCouponState() {
        return couponState;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivitySecretKey() {
        return activitySecretKey;
    }
}
