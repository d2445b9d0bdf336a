package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

/**
 * The coupon activity to delete or take offline.
 */
public class CouponDeleteParam {
    private final String activityId;

    public CouponDeleteParam(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityId() {
        return activityId;
    }
}
