package com.mivaro.mobile.ebuy.transaction.service.model;

/**
 * Which coupon activity to receive a coupon from.
 */
public class GetEbuyCouponParams {

    private String activityId;
    private String activitySecretKey;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivitySecretKey() {
        return activitySecretKey;
    }

    public void setActivitySecretKey(String activitySecretKey) {
        this.activitySecretKey = activitySecretKey;
    }
}
