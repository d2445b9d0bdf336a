/*
 * Describes one coupon or gift promotion in a list: activity code and ids, discount type and
 * amount, display text, several pairs of start and end times, dynamic timing values, and coupon
 * rule and status fields. All values except itemType are strings kept as received. No method
 * checks or converts them, so callers parse numbers and times themselves. Instances sit in
 * PromotionCouponResult.list, which PromotionResult holds under type_1 and type_5.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.goodspromotion;

import java.io.Serializable;

/**
 * Description 电器看点 - 优惠券/满赠数据模型
 **/

public class PromotionCoupon implements Serializable {
    /**
     * activityCode : ACT_DIS01
     * preferentialType : 1
     * couponAmount : 20.00
     * couponType : 套券领赔付
     * preferentialDistinct : 满1元减20元券(套装)
     * activtyId : 7a6f179bde1d4e129b0129eda8a28271
     * couponStartTime : 20171017101502
     * couponEndTime : 20181126
     * startTime : 20171017101500
     * endTime : 20181126
     * activitySecretKey : ACTIVITY_SECRET_KEY_PLACEHOLDER
     * dynamicTime : 1234567
     * dynamicDistanceTimeDelay : 2
     */

    private String activityCode;
    private String preferentialType;
    /**
     * Money is stored as text, e.g. "20.00"; parse it to a decimal type, since binary floating
     * point cannot hold every cent value exactly.
     */
    private String couponAmount;
    private String couponType;
    private String preferentialDistinct;
    /**
     * Spelled activtyId and kept apart from activityId further down: they are two fields with
     * their own accessors, so setting one leaves the other null.
     */
    private String activtyId;
    /**
     * The time strings have no fixed length: the sample gives 14 characters for couponStartTime
     * and startTime but 8 for couponEndTime and endTime. Any parser must accept both lengths.
     */
    private String couponStartTime;
    private String couponEndTime;
    private String startTime;
    private String endTime;
    private String activitySecretKey;
    /**
     * dynamicTime and dynamicDistanceTimeDelay are numeric in the sample but stored as text, so
     * convert them before comparing or adding.
     */
    private String dynamicTime;
    private String dynamicDistanceTimeDelay;
    /**
     * This is the only int field; in any instance built without setItemType it reads 0.
     */
    private int itemType;

    /**
     * Three more strings with no sample value; each stays null until its setter runs.
     */
    private String couponStyle;
    private String rewardsPreferential;
    private String receiveText;

    /**
     * The group from activityId to couponRulesStartTime adds status, show type, number and rule
     * data. couponRulesStartTime and couponRulesEndTime form a third time pair beside
     * couponStartTime/couponEndTime and startTime/endTime.
     */
    private String activityId;
    private String actStatus;
    private String couponShowType;
    private String couponNo;
    /**
     * Spelled discout, and the accessors use the same spelling.
     */
    private String discout;
    private String couponRuleId;
    private String couponRulesEndTime;
    private String couponRulesStartTime;

    public String getActStatus() {
        return actStatus;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivitySecretKey() {
        return activitySecretKey;
    }

    public String getActivtyId() {
        return activtyId;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public String getCouponRuleId() {
        return couponRuleId;
    }

    public String getCouponRulesEndTime() {
        return couponRulesEndTime;
    }

    public String getCouponRulesStartTime() {
        return couponRulesStartTime;
    }

    public String getCouponShowType() {
        return couponShowType;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public String getCouponStyle() {
        return couponStyle;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getDiscout() {
        return discout;
    }

    public String getDynamicDistanceTimeDelay() {
        return dynamicDistanceTimeDelay;
    }

    public String getDynamicTime() {
        return dynamicTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getItemType() {
        return itemType;
    }

    public String getPreferentialDistinct() {
        return preferentialDistinct;
    }

    public String getPreferentialType() {
        return preferentialType;
    }

    public String getReceiveText() {
        return receiveText;
    }

    public String getRewardsPreferential() {
        return rewardsPreferential;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setActStatus(String actStatus) {
        this.actStatus = actStatus;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivitySecretKey(String activitySecretKey) {
        this.activitySecretKey = activitySecretKey;
    }

    public void setActivtyId(String activtyId) {
        this.activtyId = activtyId;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setCouponRuleId(String couponRuleId) {
        this.couponRuleId = couponRuleId;
    }

    public void setCouponRulesEndTime(String couponRulesEndTime) {
        this.couponRulesEndTime = couponRulesEndTime;
    }

    public void setCouponRulesStartTime(String couponRulesStartTime) {
        this.couponRulesStartTime = couponRulesStartTime;
    }

    public void setCouponShowType(String couponShowType) {
        this.couponShowType = couponShowType;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public void setCouponStyle(String couponStyle) {
        this.couponStyle = couponStyle;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setDiscout(String discout) {
        this.discout = discout;
    }

    public void setDynamicDistanceTimeDelay(String dynamicDistanceTimeDelay) {
        this.dynamicDistanceTimeDelay = dynamicDistanceTimeDelay;
    }

    public void setDynamicTime(String dynamicTime) {
        this.dynamicTime = dynamicTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPreferentialDistinct(String preferentialDistinct) {
        this.preferentialDistinct = preferentialDistinct;
    }

    public void setPreferentialType(String preferentialType) {
        this.preferentialType = preferentialType;
    }

    public void setReceiveText(String receiveText) {
        this.receiveText = receiveText;
    }

    public void setRewardsPreferential(String rewardsPreferential) {
        this.rewardsPreferential = rewardsPreferential;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        // Output stops at dynamicDistanceTimeDelay, so itemType and the fields declared after it
        // never appear in logs built from this string.
        return "PromotionCoupon{" +
                "activityCode='" + activityCode + '\'' +
                ", preferentialType='" + preferentialType + '\'' +
                ", couponAmount='" + couponAmount + '\'' +
                ", couponType='" + couponType + '\'' +
                ", preferentialDistinct='" + preferentialDistinct + '\'' +
                ", activtyId='" + activtyId + '\'' +
                ", couponStartTime='" + couponStartTime + '\'' +
                ", couponEndTime='" + couponEndTime + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", activitySecretKey='" + activitySecretKey + '\'' +
                ", dynamicTime='" + dynamicTime + '\'' +
                ", dynamicDistanceTimeDelay='" + dynamicDistanceTimeDelay + '\'' +
                '}';
    }
}
