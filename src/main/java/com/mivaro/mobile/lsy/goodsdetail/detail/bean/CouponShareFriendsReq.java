/*
 * Request bean naming a coupon and the store it belongs to. Gson maps each field to the JSON key
 * in its annotation, and the object can also travel between Android components as a Parcelable.
 * Callers build it with the no-arg constructor and setters. The Parcel path writes and reads the
 * five strings in one shared order that differs from the order the fields are declared in.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 分享抵用券给好友
 */
public class CouponShareFriendsReq implements Parcelable {
    /**
     * Each annotation repeats the field name, so a Java field can be renamed without changing its
     * JSON key as long as the annotation stays.
     */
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

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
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
     * The write order is type, value, store name, store code, id, and it does not follow field
     * declaration order. The Parcel constructor reads in this same order. If either side is
     * reordered alone, a string lands in the wrong field, for example the store name would be read
     * into storeCode.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.couponType);
        dest.writeString(this.couponValue);
        dest.writeString(this.storeName);
        dest.writeString(this.storeCode);
        dest.writeString(this.couponId);
    }

    /**
     * Creates an empty request whose fields stay null until the setters fill them.
     */
    public CouponShareFriendsReq() {
    }

    /**
     * Reads the strings in the same order that writeToParcel writes them.
     */
    protected CouponShareFriendsReq(Parcel in) {
        this.couponType = in.readString();
        this.couponValue = in.readString();
        this.storeName = in.readString();
        this.storeCode = in.readString();
        this.couponId = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild the request from a Parcel.
     */
    public static final Parcelable.Creator<CouponShareFriendsReq> CREATOR = new Parcelable.Creator<CouponShareFriendsReq>() {
        @Override
        public CouponShareFriendsReq createFromParcel(Parcel source) {
            return new CouponShareFriendsReq(source);
        }

        @Override
        public CouponShareFriendsReq[] newArray(int size) {
            return new CouponShareFriendsReq[size];
        }
    };

}
