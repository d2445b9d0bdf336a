package com.mivaro.mobile.paysdk.pay.cashierpay.model.salse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 券
 */
public class CoupondsSalse implements Parcelable {
    private String couponName;
    private String couponTypeName;

    public CoupondsSalse() {
    }

    protected CoupondsSalse(Parcel in) {
        couponName = in.readString();
        couponTypeName = in.readString();
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public void setCouponTypeName(String couponTypeName) {
        this.couponTypeName = couponTypeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(couponName);
        dest.writeString(couponTypeName);
    }

    public static final Creator<CoupondsSalse> CREATOR = new Creator<CoupondsSalse>() {
        @Override
        public CoupondsSalse createFromParcel(Parcel in) {
            return new CoupondsSalse(in);
        }

        @Override
        public CoupondsSalse[] newArray(int size) {
            return new CoupondsSalse[size];
        }
    };
}
