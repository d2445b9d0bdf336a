/*
 * Coupon data with nineteen string fields that covers scope, template id, type, validity, use
 * window, values and limits, titles, display messages, receive type and usage rule. It can be
 * passed between Android components as a Parcelable. writeToParcel writes every field in a fixed
 * order, the Parcel constructor reads them back in that same order, and CREATOR links the two for
 * the framework. A no-argument constructor and an eighteen-argument constructor let code build
 * instances directly.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is a String, including those whose names suggest values, limits or times. Any
 * arithmetic or date handling means parsing them first.
 */
public class CmmdtyCoupon implements Parcelable {

    private String couponScope;
    private String couponTemplateId;
    private String couponType;
    private String validateType;
    private String validateDays;
    /**
     * The start and end of the use window are kept as text. Nothing here parses them or checks
     * that the start comes before the end.
     */
    private String useStartTime;
    private String useEndTime;
    private String valueConfirm;
    private String couponValueMax;
    private String couponValue;
    private String couponPreValue;
    private String couponLimitValue;
    private String couponTitle;
    private String couponTypeName;
    private String couponLimitValueMsg;
    private String couponLimitDateMsg;
    private String couponShowMsg;
    private String receiveType;
    private String usageRule;

    /**
     * The getters and setters below are plain accessors with no checks, so any field may be null.
     */
    public String getCouponLimitDateMsg() {
        return couponLimitDateMsg;
    }

    public String getCouponLimitValue() {
        return couponLimitValue;
    }

    public String getCouponLimitValueMsg() {
        return couponLimitValueMsg;
    }

    public String getCouponPreValue() {
        return couponPreValue;
    }

    public String getCouponScope() {
        return couponScope;
    }

    public String getCouponShowMsg() {
        return couponShowMsg;
    }

    public String getCouponTemplateId() {
        return couponTemplateId;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public String getCouponValueMax() {
        return couponValueMax;
    }

    public String getReceiveType() {
        return receiveType;
    }

    public String getUsageRule() {
        return usageRule;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public String getValidateDays() {
        return validateDays;
    }

    public String getValidateType() {
        return validateType;
    }

    public String getValueConfirm() {
        return valueConfirm;
    }

    public void setCouponLimitDateMsg(String couponLimitDateMsg) {
        this.couponLimitDateMsg = couponLimitDateMsg;
    }

    public void setCouponLimitValue(String couponLimitValue) {
        this.couponLimitValue = couponLimitValue;
    }

    public void setCouponLimitValueMsg(String couponLimitValueMsg) {
        this.couponLimitValueMsg = couponLimitValueMsg;
    }

    public void setCouponPreValue(String couponPreValue) {
        this.couponPreValue = couponPreValue;
    }

    public void setCouponScope(String couponScope) {
        this.couponScope = couponScope;
    }

    public void setCouponShowMsg(String couponShowMsg) {
        this.couponShowMsg = couponShowMsg;
    }

    public void setCouponTemplateId(String couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCouponTypeName(String couponTypeName) {
        this.couponTypeName = couponTypeName;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public void setCouponValueMax(String couponValueMax) {
        this.couponValueMax = couponValueMax;
    }

    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
    }

    public void setUsageRule(String usageRule) {
        this.usageRule = usageRule;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }

    public void setValidateDays(String validateDays) {
        this.validateDays = validateDays;
    }

    public void setValidateType(String validateType) {
        this.validateType = validateType;
    }

    public void setValueConfirm(String valueConfirm) {
        this.valueConfirm = valueConfirm;
    }

    @Override
    public int describeContents() {
        // Returning 0 means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format, and the Parcel constructor must read the same fields in
        // the same sequence. If couponType were read before couponTemplateId, a coupon written
        // with template id T and type X would come back with T as its type and X as its template
        // id. Adding a field means inserting it at the same place in both methods, or every later
        // value shifts into the wrong field.
        dest.writeString(this.couponScope);
        dest.writeString(this.couponTemplateId);
        dest.writeString(this.couponType);
        dest.writeString(this.validateType);
        dest.writeString(this.validateDays);
        dest.writeString(this.useStartTime);
        dest.writeString(this.useEndTime);
        dest.writeString(this.valueConfirm);
        dest.writeString(this.couponValueMax);
        dest.writeString(this.couponValue);
        dest.writeString(this.couponPreValue);
        dest.writeString(this.couponLimitValue);
        dest.writeString(this.couponTitle);
        dest.writeString(this.couponTypeName);
        dest.writeString(this.couponLimitValueMsg);
        dest.writeString(this.couponLimitDateMsg);
        dest.writeString(this.couponShowMsg);
        dest.writeString(this.receiveType);
        dest.writeString(this.usageRule);
    }

    /**
     * For code that fills fields through setters, and every field starts as null.
     */
    public CmmdtyCoupon() {
    }

    /**
     * Assigns each argument to the field of the same name, in the order the parameters are
     * declared.
     */
    public CmmdtyCoupon(String couponScope, String couponTemplateId, String couponType, String validateType, String validateDays, String useStartTime, String useEndTime, String valueConfirm, String couponValueMax, String couponValue, String couponPreValue, String couponLimitValue, String couponTitle, String couponTypeName, String couponLimitValueMsg, String couponLimitDateMsg, String couponShowMsg, String usageRule) {
        this.couponScope = couponScope;
        this.couponTemplateId = couponTemplateId;
        this.couponType = couponType;
        this.validateType = validateType;
        this.validateDays = validateDays;
        this.useStartTime = useStartTime;
        this.useEndTime = useEndTime;
        this.valueConfirm = valueConfirm;
        this.couponValueMax = couponValueMax;
        this.couponValue = couponValue;
        this.couponPreValue = couponPreValue;
        this.couponLimitValue = couponLimitValue;
        this.couponTitle = couponTitle;
        this.couponTypeName = couponTypeName;
        this.couponLimitValueMsg = couponLimitValueMsg;
        this.couponLimitDateMsg = couponLimitDateMsg;
        this.couponShowMsg = couponShowMsg;
        this.usageRule = usageRule;

    }

    /**
     * Reads in the same order writeToParcel writes. readString returns null for a value written as
     * null, so null fields survive the round trip.
     */
    protected CmmdtyCoupon(Parcel in) {
        this.couponScope = in.readString();
        this.couponTemplateId = in.readString();
        this.couponType = in.readString();
        this.validateType = in.readString();
        this.validateDays = in.readString();
        this.useStartTime = in.readString();
        this.useEndTime = in.readString();
        this.valueConfirm = in.readString();
        this.couponValueMax = in.readString();
        this.couponValue = in.readString();
        this.couponPreValue = in.readString();
        this.couponLimitValue = in.readString();
        this.couponTitle = in.readString();
        this.couponTypeName = in.readString();
        this.couponLimitValueMsg = in.readString();
        this.couponLimitDateMsg = in.readString();
        this.couponShowMsg = in.readString();
        this.receiveType = in.readString();
        this.usageRule = in.readString();
    }

    /**
     * The framework finds this field by name to rebuild instances, so it must stay public, static,
     * final and named CREATOR.
     */
    public static final Creator<CmmdtyCoupon> CREATOR = new Creator<CmmdtyCoupon>() {
        @Override
        public CmmdtyCoupon createFromParcel(Parcel source) {
            return new CmmdtyCoupon(source);
        }

        @Override
        public CmmdtyCoupon[] newArray(int size) {
            return new CmmdtyCoupon[size];
        }
    };
}
