/*
 * Carries the coupon and store details needed to share a coupon with a single chat contact, and
 * can be passed between Android components as a Parcelable. Each of the five string fields is
 * named for serialization by SerializedName. The parcel code writes and reads them in one fixed
 * order.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * @class CouponShareFriendsReq 分享微信好友参数
 */
public class CouponShareFriendsReq implements Parcelable {
    /**
     * The serialized keys are pinned to these names, so renaming a Java field leaves the wire
     * format unchanged.
     */
    @SerializedName("couponType")
    private String couponType;
    @SerializedName("couponValue")
    private String couponValue;
    @SerializedName("storeName")
    private String storeName;
    @SerializedName("storeCode")
    private String storeCode;
    @SerializedName("couponId")
    private String couponId;

    public CouponShareFriendsReq() {
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponType() {
        return couponType;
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

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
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
        // The write order must match the read order in the Parcel constructor below: type, value,
        // store name, store code, id. Swapping two lines would hand each value to the wrong field.
        dest.writeString(this.couponType);
        dest.writeString(this.couponValue);
        dest.writeString(this.storeName);
        dest.writeString(this.storeCode);
        dest.writeString(this.couponId);
    }

    protected CouponShareFriendsReq(Parcel in) {
        this.couponType = in.readString();
        this.couponValue = in.readString();
        this.storeName = in.readString();
        this.storeCode = in.readString();
        this.couponId = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances. createFromParcel defers to the
     * protected constructor, and newArray returns an array of nulls of the given size.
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
