/*
 * Holds one coupon's activity identity, amount, validity times and receiving rules, plus a local
 * expiry flag. The two argument constructors fill different subsets of fields. The seven-argument
 * form sets activitySecretKey but leaves receiveType and receiveTimes at 0. The eight-argument
 * form sets both receive fields but leaves activitySecretKey null. receiveDesc and the expiry flag
 * are set only through their setters, and the class is not Parcelable.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import com.mivaro.mobile.lsy.cmmdty.detail.contract.ItemViewType;

/**
 * 云券 实体bean(混合了订单接口返回的和注册接口返回的)
 */

public class CloudCouponBean implements ItemViewType{

    private String activityId;
    private String activitySecretKey;
    private String rewardQuantifierType;
    private String bounsAmount;
    private String activityBeginTime;
    private String activityEndTime;
    private String activityMsg;
    //红包领取方式
    private int receiveType;
    /*
    红包在某次活动持续多日时，能够领取的天数。
     */
    private int receiveTimes;
    /**
     * 领取描述
     */
    private String receiveDesc;
    /**
     * 标记是否过期
     */
    private boolean isExp = false;

    public String getActivityBeginTime() {
        return activityBeginTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityMsg() {
        return activityMsg;
    }

    public String getActivitySecretKey() {
        return activitySecretKey;
    }

    public String getBounsAmount() {
        return bounsAmount;
    }

    public String getReceiveDesc() {
        return receiveDesc;
    }

    /**
     * Returns 0 when the object came from the seven-argument or no-argument constructor and
     * setReceiveTimes was never called.
     */
    public int getReceiveTimes() {
        return receiveTimes;
    }

    public int getReceiveType() {
        return receiveType;
    }

    public String getRewardQuantifierType() {
        return rewardQuantifierType;
    }

    public boolean isExp() {
        return isExp;
    }

    public void setActivityBeginTime(String activityBeginTime) {
        this.activityBeginTime = activityBeginTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityMsg(String activityMsg) {
        this.activityMsg = activityMsg;
    }

    public void setActivitySecretKey(String activitySecretKey) {
        this.activitySecretKey = activitySecretKey;
    }

    public void setBounsAmount(String bounsAmount) {
        this.bounsAmount = bounsAmount;
    }

    public void setExp(boolean exp) {
        isExp = exp;
    }

    public void setReceiveDesc(String receiveDesc) {
        this.receiveDesc = receiveDesc;
    }

    public void setReceiveTimes(int receiveTimes) {
        this.receiveTimes = receiveTimes;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }

    public void setRewardQuantifierType(String rewardQuantifierType) {
        this.rewardQuantifierType = rewardQuantifierType;
    }

    /**
     * Every parameter is a String, so swapping two arguments, e.g. bounsAmount and
     * activityBeginTime, still compiles but stores each value in the wrong field.
     */
    public CloudCouponBean(String activityId, String activitySecretKey, String rewardQuantifierType, String bounsAmount, String activityBeginTime, String activityEndTime, String activityMsg) {
        this.activityId = activityId;
        this.activitySecretKey = activitySecretKey;
        this.rewardQuantifierType = rewardQuantifierType;
        this.bounsAmount = bounsAmount;
        this.activityBeginTime = activityBeginTime;
        this.activityEndTime = activityEndTime;
        this.activityMsg = activityMsg;
    }

    /**
     * Takes no activitySecretKey parameter, so that field stays null unless setActivitySecretKey
     * is called afterwards.
     */
    public CloudCouponBean(String activityId, String rewardQuantifierType, String bounsAmount, String activityBeginTime, String activityEndTime, String activityMsg, int receiveType, int receiveTimes) {
        this.activityId = activityId;
        this.rewardQuantifierType = rewardQuantifierType;
        this.bounsAmount = bounsAmount;
        this.activityBeginTime = activityBeginTime;
        this.activityEndTime = activityEndTime;
        this.activityMsg = activityMsg;
        this.receiveType = receiveType;
        this.receiveTimes = receiveTimes;
    }

    /**
     * Leaves every String field null, both ints 0 and the expiry flag false until setters run.
     */
    public CloudCouponBean() {
    }

    /**
     * Returns the constant 0 regardless of field values.
     */
    @Override
    public int obtainItemViewType() {
        return 0;
    }
}
