/*
 * Holds the store and coupon fields sent when a coupon is shared with friends, all five as
 * strings. Gson maps each field to a JSON key of the same name, and Parcelable lets the object
 * travel between Android components. writeToParcel and the Parcel constructor must keep the same
 * field order, which differs from the declaration order.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CouponShareFriendsReq implements Parcelable {

    /**
     * Every key given here equals its field name, so renaming a field keeps the JSON key the same.
     */
    @SerializedName("storeCode")
    private String storeCode;
    @SerializedName("storeName")
    private String storeName;
    @SerializedName("couponType")
    private String couponType;
    @SerializedName("couponValue")
    private String couponValue;
    @SerializedName("couponId")
    private String couponId;

    /**
     * No-argument constructor, so the object can be built empty and filled through the setters.
     */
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
        // Write order is couponType, couponValue, storeName, storeCode, couponId; the Parcel
        // constructor reads the same sequence, and a field added in one place must be added at the
        // same position in the other.
        dest.writeString(this.couponType);
        dest.writeString(this.couponValue);
        dest.writeString(this.storeName);
        dest.writeString(this.storeCode);
        dest.writeString(this.couponId);
    }

    /**
     * Reads the strings in the order writeToParcel wrote them; reading in any other order would
     * put values into the wrong fields.
     */
    protected CouponShareFriendsReq(Parcel in) {
        this.couponType = in.readString();
        this.couponValue = in.readString();
        this.storeName = in.readString();
        this.storeCode = in.readString();
        this.couponId = in.readString();
    }

    /**
     * Android requires this static CREATOR to rebuild the object from a Parcel and to allocate
     * arrays of it.
     */
    public static final Creator<CouponShareFriendsReq> CREATOR = new Creator<CouponShareFriendsReq>() {
        public CouponShareFriendsReq createFromParcel(Parcel source) {
            return new CouponShareFriendsReq(source);
        }

        public CouponShareFriendsReq[] newArray(int size) {
            return new CouponShareFriendsReq[size];
        }
    };
}
