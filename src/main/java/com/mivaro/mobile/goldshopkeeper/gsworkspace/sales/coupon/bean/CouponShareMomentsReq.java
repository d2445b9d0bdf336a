/*
 * Holds what is sent when a coupon is shared to moments: store code and name plus the coupon's
 * type, value, description, valid time, rule text and id, all as strings. The SerializedName keys
 * fix the JSON names for Gson, and Parcelable lets the object travel between Android components.
 * Parceling writes and reads the eight fields in a fixed order that differs from the declaration
 * order, so both sides must change together.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CouponShareMomentsReq implements Parcelable {

    /**
     * Each JSON key equals its field name, so a field renamed in code keeps the key sent to the
     * server.
     */
    @SerializedName("storeCode")
    private String storeCode;
    @SerializedName("storeName")
    private String storeName;
    @SerializedName("couponType")
    private String couponType;
    @SerializedName("couponValue")
    private String couponValue;
    @SerializedName("couponDesc")
    private String couponDesc;
    @SerializedName("couponValidTime")
    private String couponValidTime;
    @SerializedName("couponRegular")
    private String couponRegular;
    @SerializedName("couponId")
    private String couponId;

    /**
     * No-argument constructor, so callers can build an empty request and fill it through the
     * setters.
     */
    public CouponShareMomentsReq() {
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponRegular() {
        return couponRegular;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCouponValidTime() {
        return couponValidTime;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponRegular(String couponRegular) {
        this.couponRegular = couponRegular;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCouponValidTime(String couponValidTime) {
        this.couponValidTime = couponValidTime;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is couponType, couponValue, couponDesc, storeName, couponValidTime,
        // couponRegular, storeCode, couponId; Parcel strings are read back purely by position, so
        // the constructor below must follow this exact order.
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
     * Each readString takes the next value in sequence; swapping two lines here would, for
     * example, put the store name into couponDesc without any error.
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
     * Android uses this static CREATOR to rebuild the request from a Parcel and to allocate arrays
     * of it.
     */
    public static final Parcelable.Creator<CouponShareMomentsReq> CREATOR = new Parcelable.Creator<CouponShareMomentsReq>() {
        public CouponShareMomentsReq createFromParcel(Parcel source) {
            return new CouponShareMomentsReq(source);
        }

        public CouponShareMomentsReq[] newArray(int size) {
            return new CouponShareMomentsReq[size];
        }
    };
}
