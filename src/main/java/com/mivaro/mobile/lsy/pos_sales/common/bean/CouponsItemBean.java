/*
 * Carries one coupon's display and value data as nineteen string fields, and lets it cross Android
 * component boundaries as a Parcelable. Values are set through chained setters, each returning the
 * same instance, and read back through plain getters. writeToParcel flattens the fields in a fixed
 * order, and CREATOR hands the Parcel to the protected constructor, which reads them back in that
 * same order, so the two sequences must stay aligned. No field is parsed or checked, so amounts,
 * counts and dates stay as whatever text the caller stored, and any of them may be null.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponsItemBean implements Parcelable {
    /**
     * Int markers for fixed and non-fixed coupons, while couponType is held as a String, so
     * comparing the two needs a conversion; nothing in this class makes that comparison.
     */
    public static final int FIXED_COUPONS_TYPE = 1;
    public static final int NOT_FIXED_COUPONS_TYPE = 0;

    private String  couponsName;
    private String  couponType;
    private String  couponsTypeCode;
    /**
     * Amounts are held as text rather than numbers, so arithmetic needs parsing, and a null or
     * non-numeric value fails at the caller's parse, not here.
     */
    private String  couponsAmount;
    private String  couponPreAmount;
    private String  couponValueMax;
    private String  couponsQuantity;
    private String  currentNumMsg;
    private String  couponsExpiryDate;
    private String  couponsCondition;
    private String  couponsUrl;
    private String  couponTemplateId;
    private String  couponsUseScope;
    private String  valueConfirm;
    private String  couponId;
    private String  rebateRatio;
    private String couponTypeName;
    private String  receiveType;
    private String couponValue;

    public String getCouponId() {
        return couponId;
    }

    public String getCouponPreAmount() {
        return couponPreAmount;
    }

    public String getCouponTemplateId() {
        return couponTemplateId;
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

    public String getCouponsAmount() {
        return couponsAmount;
    }

    public String getCouponsCondition() {
        return couponsCondition;
    }

    public String getCouponsExpiryDate() {
        return couponsExpiryDate;
    }

    public String getCouponsName() {
        return couponsName;
    }

    public String getCouponsQuantity() {
        return couponsQuantity;
    }

    public String getCouponsTypeCode() {
        return couponsTypeCode;
    }

    public String getCouponsUrl() {
        return couponsUrl;
    }

    public String getCouponsUseScope() {
        return couponsUseScope;
    }

    public String getCurrentNumMsg() {
        return currentNumMsg;
    }

    public String getRebateRatio() {
        return rebateRatio;
    }

    public String getReceiveType() {
        return receiveType;
    }

    public String getValueConfirm() {
        return valueConfirm;
    }

    /**
     * Every setter assigns its field and returns this, so calls chain, e.g. new
     * CouponsItemBean().setCouponId(id).setCouponsName(name) yields one bean with both fields set.
     */
    public CouponsItemBean setCouponId(String couponId) {
        this.couponId = couponId;
        return this;
    }

    public CouponsItemBean setCouponPreAmount(String couponPreAmount) {
        this.couponPreAmount = couponPreAmount;
        return this;
    }

    public CouponsItemBean setCouponTemplateId(String couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
        return this;
    }

    public CouponsItemBean setCouponType(String couponType) {
        this.couponType = couponType;
        return this;
    }

    public CouponsItemBean setCouponTypeName(String couponTypeName) {
        this.couponTypeName = couponTypeName;
        return this;
    }

    public CouponsItemBean setCouponValue(String couponValue) {
        this.couponValue = couponValue;
        return this;
    }

    public CouponsItemBean setCouponValueMax(String couponValueMax) {
        this.couponValueMax = couponValueMax;
        return this;
    }

    public CouponsItemBean setCouponsAmount(String couponsAmount) {
        this.couponsAmount = couponsAmount;
        return this;
    }

    public CouponsItemBean setCouponsCondition(String couponsCondition) {
        this.couponsCondition = couponsCondition;
        return this;
    }

    public CouponsItemBean setCouponsExpiryDate(String couponsExpiryDate) {
        this.couponsExpiryDate = couponsExpiryDate;
        return this;
    }

    public CouponsItemBean setCouponsName(String couponsName) {
        this.couponsName = couponsName;
        return this;
    }

    public CouponsItemBean setCouponsQuantity(String couponsQuantity) {
        this.couponsQuantity = couponsQuantity;
        return this;
    }

    public CouponsItemBean setCouponsTypeCode(String couponsTypeCode) {
        this.couponsTypeCode = couponsTypeCode;
        return this;
    }

    public CouponsItemBean setCouponsUrl(String couponsUrl) {
        this.couponsUrl = couponsUrl;
        return this;
    }

    public CouponsItemBean setCouponsUseScope(String couponsUseScope) {
        this.couponsUseScope = couponsUseScope;
        return this;
    }

    public CouponsItemBean setCurrentNumMsg(String currentNumMsg) {
        this.currentNumMsg = currentNumMsg;
        return this;
    }

    public CouponsItemBean setRebateRatio(String rebateRatio) {
        this.rebateRatio = rebateRatio;
        return this;
    }

    public CouponsItemBean setReceiveType(String receiveType) {
        this.receiveType = receiveType;
        return this;
    }

    public CouponsItemBean setValueConfirm(String valueConfirm) {
        this.valueConfirm = valueConfirm;
        return this;
    }

    @Override
    public String toString() {
        // Includes the first sixteen fields in parcel order; couponTypeName, receiveType and
        // couponValue do not appear in the output.
        return "CouponsItemBean{" +
                "couponsName='" + couponsName + '\'' +
                ", couponsType='" + couponType + '\'' +
                ", couponsTypeCode=" + couponsTypeCode +
                ", couponsAmount='" + couponsAmount + '\'' +
                ", couponPreAmount=" + couponPreAmount +
                ", couponValueMax=" + couponValueMax +
                ", couponsQuantity=" + couponsQuantity +
                ", currentNumMsg='" + currentNumMsg + '\'' +
                ", couponsExpiryDate='" + couponsExpiryDate + '\'' +
                ", couponsCondition='" + couponsCondition + '\'' +
                ", couponsUrl='" + couponsUrl + '\'' +
                ", couponTemplateId='" + couponTemplateId + '\'' +
                ", couponsUseScope='" + couponsUseScope + '\'' +
                ", valueConfirm=" + valueConfirm +
                ", couponId='" + couponId + '\'' +
                ", rebateRatio='" + rebateRatio + '\'' +
                '}';
    }

    /**
     * Needed beside the Parcel constructor so callers can build an empty bean; every field starts
     * as null.
     */
    public CouponsItemBean() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which fits since only strings are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format, because a Parcel stores no field names, so the
        // constructor below must read in exactly this order. A new field has to go at the same
        // position in both places, or every later field shifts by one. writeString accepts null
        // and readString returns it as null.
        dest.writeString(this.couponsName);
        dest.writeString(this.couponType);
        dest.writeString(this.couponsTypeCode);
        dest.writeString(this.couponsAmount);
        dest.writeString(this.couponPreAmount);
        dest.writeString(this.couponValueMax);
        dest.writeString(this.couponsQuantity);
        dest.writeString(this.currentNumMsg);
        dest.writeString(this.couponsExpiryDate);
        dest.writeString(this.couponsCondition);
        dest.writeString(this.couponsUrl);
        dest.writeString(this.couponTemplateId);
        dest.writeString(this.couponsUseScope);
        dest.writeString(this.valueConfirm);
        dest.writeString(this.couponId);
        dest.writeString(this.rebateRatio);
        dest.writeString(this.couponTypeName);
        dest.writeString(this.receiveType);
        dest.writeString(this.couponValue);
    }

    /**
     * Called by CREATOR; reading out of order would not fail but would put, say, the couponType
     * text into couponsName.
     */
    protected CouponsItemBean(Parcel in) {
        this.couponsName = in.readString();
        this.couponType = in.readString();
        this.couponsTypeCode = in.readString();
        this.couponsAmount = in.readString();
        this.couponPreAmount = in.readString();
        this.couponValueMax = in.readString();
        this.couponsQuantity = in.readString();
        this.currentNumMsg = in.readString();
        this.couponsExpiryDate = in.readString();
        this.couponsCondition = in.readString();
        this.couponsUrl = in.readString();
        this.couponTemplateId = in.readString();
        this.couponsUseScope = in.readString();
        this.valueConfirm = in.readString();
        this.couponId = in.readString();
        this.rebateRatio = in.readString();
        this.couponTypeName = in.readString();
        this.receiveType = in.readString();
        this.couponValue = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling, so it must
     * keep that name.
     */
    public static final Parcelable.Creator<CouponsItemBean> CREATOR = new Parcelable.Creator<CouponsItemBean>() {
        @Override
        public CouponsItemBean createFromParcel(Parcel source) {
            return new CouponsItemBean(source);
        }

        @Override
        public CouponsItemBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new CouponsItemBean[size];
        }
    };
}
