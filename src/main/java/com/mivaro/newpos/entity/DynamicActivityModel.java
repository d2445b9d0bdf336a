/*
 * Describes one dynamic coupon activity (coupon value and labels, rule text, the time window and
 * countdown values, whether the gift condition is met, and a ProductModel list) and makes it
 * Parcelable. Objects come from the no-argument constructor plus setters, from the twelve-argument
 * constructor, or from a Parcel. writeToParcel and the Parcel constructor share one fixed field
 * order that ends with the product list. Every value except the list is a string, so callers parse
 * times, amounts and flags themselves.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DynamicActivityModel implements Parcelable {

    private String activityId;	//活动ID
    private String activitySecretKey;	//活动秘钥
    private String couponType;	//券类型
    private String couponValue;	//券面额
    private String couponShowType;	//券显示类型
    /**
     * Stored as received. Nothing here limits it to P, R or G, so other values pass through
     * untouched.
     */
    private String couponPromotionLabel;	//P-促销品标, R-日日低标, G-注册购标
    /**
     * The text arrives joined with + separators; splitting it for display is left to the caller.
     */
    private String couponRulesShowMsg;	// 规则文案（拼接 + 分隔符）
    private String couponRuleId;
    /**
     * Not checked in this class, so values other than T and A are stored as they are.
     */
    private String couponRuleTimeType;	// T 有时间限制 A 没有时间限制
    private String startTime;	//开始时间
    private String endTime;	// 结束时间
    private String dynamicTime;	// 动态时间点
    private String dynamicDistanceTimeDelay;	// 距离结束时间
    /**
     * A string flag, so "1" and "0" must be compared as text rather than parsed as a boolean.
     */
    private String isSatisfied;	// 是否满足赠送条件 1满足 0不满足
    private String distanceValue;	//一定时间内加速购次数 触发文案
    private String bounsAmount;	//能分享到 的 数额
    /**
     * Parceled last via writeTypedList. Each element is rebuilt through ProductModel.CREATOR.
     */
    private List<ProductModel> productList;

    /**
     * Leaves every field null for setter-based construction.
     */
    public DynamicActivityModel() {
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivitySecretKey() {
        return activitySecretKey;
    }

    public String getBounsAmount() {
        return bounsAmount;
    }

    public String getCouponPromotionLabel() {
        return couponPromotionLabel;
    }

    public String getCouponRuleId() {
        return couponRuleId;
    }

    public String getCouponRuleTimeType() {
        return couponRuleTimeType;
    }

    public String getCouponRulesShowMsg() {
        return couponRulesShowMsg;
    }

    public String getCouponShowType() {
        return couponShowType;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public String getDistanceValue() {
        return distanceValue;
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

    public String getIsSatisfied() {
        return isSatisfied;
    }

    public List<ProductModel> getProductList() {
        return productList;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivitySecretKey(String activitySecretKey) {
        this.activitySecretKey = activitySecretKey;
    }

    public void setBounsAmount(String bounsAmount) {
        this.bounsAmount = bounsAmount;
    }

    public void setCouponPromotionLabel(String couponPromotionLabel) {
        this.couponPromotionLabel = couponPromotionLabel;
    }

    public void setCouponRuleId(String couponRuleId) {
        this.couponRuleId = couponRuleId;
    }

    public void setCouponRuleTimeType(String couponRuleTimeType) {
        this.couponRuleTimeType = couponRuleTimeType;
    }

    public void setCouponRulesShowMsg(String couponRulesShowMsg) {
        this.couponRulesShowMsg = couponRulesShowMsg;
    }

    public void setCouponShowType(String couponShowType) {
        this.couponShowType = couponShowType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public void setDistanceValue(String distanceValue) {
        this.distanceValue = distanceValue;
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

    public void setIsSatisfied(String isSatisfied) {
        this.isSatisfied = isSatisfied;
    }

    public void setProductList(List<ProductModel> productList) {
        this.productList = productList;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Android requires this public static field. It rebuilds objects through the protected Parcel
     * constructor and sizes arrays for parceled lists.
     */
    public static final Creator<DynamicActivityModel> CREATOR = new Creator<DynamicActivityModel>() {
        @Override
        public DynamicActivityModel createFromParcel(Parcel in) {
            return new DynamicActivityModel(in);
        }

        @Override
        public DynamicActivityModel[] newArray(int size) {
            return new DynamicActivityModel[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes sixteen strings and then the typed list. The Parcel constructor reads in the same
     * order, so a new field must be inserted at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityId);
        dest.writeString(this.activitySecretKey);
        dest.writeString(this.couponType);
        dest.writeString(this.couponValue);
        dest.writeString(this.couponShowType);
        dest.writeString(this.couponPromotionLabel);
        dest.writeString(this.couponRulesShowMsg);
        dest.writeString(this.couponRuleId);
        dest.writeString(this.couponRuleTimeType);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.dynamicTime);
        dest.writeString(this.dynamicDistanceTimeDelay);
        dest.writeString(this.isSatisfied);
        dest.writeString(this.distanceValue);
        dest.writeString(this.bounsAmount);
        // A null productList is written as length -1 and read back as null, not as an empty list.
        dest.writeTypedList(this.productList);
    }

    /**
     * Mirrors writeToParcel field for field. Out-of-order reads would shift values into the wrong
     * fields without an error.
     */
    protected DynamicActivityModel(Parcel in) {
        this.activityId = in.readString();
        this.activitySecretKey = in.readString();
        this.couponType = in.readString();
        this.couponValue = in.readString();
        this.couponShowType = in.readString();
        this.couponPromotionLabel = in.readString();
        this.couponRulesShowMsg = in.readString();
        this.couponRuleId = in.readString();
        this.couponRuleTimeType = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.dynamicTime = in.readString();
        this.dynamicDistanceTimeDelay = in.readString();
        this.isSatisfied = in.readString();
        this.distanceValue = in.readString();
        this.bounsAmount = in.readString();
        this.productList = in.createTypedArrayList(ProductModel.CREATOR);
    }

    /**
     * Sets twelve fields. couponType, couponShowType, couponRulesShowMsg, couponRuleId and
     * bounsAmount stay null until their setters run, and are parceled as null if none are called.
     * The list is stored by reference, so later changes to it show up in this object.
     */
    public DynamicActivityModel(String activityId, String activitySecretKey, String couponValue, String couponPromotionLabel, String couponRuleTimeType, String startTime, String endTime, String dynamicTime, String dynamicDistanceTimeDelay, String isSatisfied, String distanceValue, List<ProductModel> productList) {
        this.activityId = activityId;
        this.activitySecretKey = activitySecretKey;
        this.couponValue = couponValue;
        this.couponPromotionLabel = couponPromotionLabel;
        this.couponRuleTimeType = couponRuleTimeType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.dynamicTime = dynamicTime;
        this.dynamicDistanceTimeDelay = dynamicDistanceTimeDelay;
        this.isSatisfied = isSatisfied;
        this.distanceValue = distanceValue;
        this.productList = productList;
    }
}
