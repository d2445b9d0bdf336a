/*
 * Carries the coupon and store details used to share a coupon to a moments feed, and moves between
 * Android components as a Parcelable. It adds a description, a validity time and rule text to the
 * five fields of the friends share request, for eight strings in all, each pinned to a JSON key by
 * SerializedName. writeToParcel and the Parcel constructor handle those eight strings in the same
 * fixed order, which is what keeps a round trip intact.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * @description 分享微信朋友圈入参
 */
public class CouponShareMomentsReq implements Parcelable {
    @SerializedName("couponType")
    private String couponType;
    @SerializedName("couponValue")
    private String couponValue;
    @SerializedName("couponDesc")
    private String couponDesc;
    @SerializedName("storeName")
    private String storeName;
    @SerializedName("couponValidTime")
    private String couponValidTime;
    @SerializedName("couponRegular")
    private String couponRegular;
    @SerializedName("storeCode")
    private String storeCode;
    @SerializedName("couponId")
    private String couponId;

    /**
     * No-argument constructor for building a request through setters; it stays public alongside
     * the protected Parcel constructor.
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
        // Zero means the parcel holds no file descriptors; every field written is a plain string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout. A new field must be added at the same position
        // both here and in the constructor below, or every later value shifts into the wrong
        // field.
        dest.writeString(this.couponType);
        dest.writeString(this.couponValue);
        dest.writeString(this.couponDesc);
        dest.writeString(this.storeName);
        dest.writeString(this.couponValidTime);
        dest.writeString(this.couponRegular);
        dest.writeString(this.storeCode);
        dest.writeString(this.couponId);
    }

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
     * Required static creator. createFromParcel calls the protected constructor, and newArray
     * returns a null-filled array of the given size.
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
