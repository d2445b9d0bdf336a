/*
 * Request bean for a coupon share that carries more detail than the friends request. On top of the
 * coupon id, type, value and store, it adds a description, a rule text and a validity time. Gson
 * maps the fields through their annotations, and Android can move the object through a Parcel. The
 * eight strings are written and read in one fixed order, which differs from both the declaration
 * order and the order of the friends request.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 分享抵用券到朋友圈
 */
public class CouponShareMomentsReq implements Parcelable {
    /**
     * The JSON keys are identical to the field names, so renaming a field is safe only if its
     * annotation keeps the old key.
     */
    @SerializedName("couponDesc")
    private String couponDesc;
    @SerializedName("couponRegular")
    private String couponRegular;
    @SerializedName("couponValidTime")
    private String couponValidTime;
    @SerializedName("couponId")
    private String couponId;
    @SerializedName("couponType")
    private String couponType;
    @SerializedName("couponValue")
    private String couponValue;
    @SerializedName("storeCode")
    private String storeCode;
    @SerializedName("storeName")
    private String storeName;

    public String getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponRegular() {
        return couponRegular;
    }

    public void setCouponRegular(String couponRegular) {
        this.couponRegular = couponRegular;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCouponValidTime() {
        return couponValidTime;
    }

    public void setCouponValidTime(String couponValidTime) {
        this.couponValidTime = couponValidTime;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is type, value, description, store name, validity time, rule, store code,
     * id. The Parcel constructor must read in this exact sequence, or, for example, the validity
     * time and rule strings would end up in each other's fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.couponType);
        dest.writeString(this.couponValue);
        dest.writeString(this.couponDesc);
        dest.writeString(this.storeName);
        dest.writeString(this.couponValidTime);
        dest.writeString(this.couponRegular);
        dest.writeString(this.storeCode);
        dest.writeString(this.couponId);
    }

    /**
     * Leaves all eight fields null, so the caller must set whichever fields the share needs.
     */
    public CouponShareMomentsReq() {
    }

    /**
     * Restores the fields in the same order that writeToParcel produced them, with one readString
     * per field.
     */
    protected CouponShareMomentsReq(Parcel in) {
        this.couponType = in.readString();
        this.couponValue = in.readString();
        this.couponDesc = in.readString();
        this.storeName = in.readString();
        this.couponValidTime = in.readString();
        this.couponRegular = in.readString();
        this.storeCode = in.readString();
        this.couponId = in.readString();
    }

    /**
     * This static field is required by name so Android can recreate the request from a Parcel.
     */
    public static final Parcelable.Creator<CouponShareMomentsReq> CREATOR = new Parcelable.Creator<CouponShareMomentsReq>() {
        @Override
        public CouponShareMomentsReq createFromParcel(Parcel source) {
            return new CouponShareMomentsReq(source);
        }

        @Override
        public CouponShareMomentsReq[] newArray(int size) {
            return new CouponShareMomentsReq[size];
        }
    };
}
