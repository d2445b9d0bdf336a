package com.mivaro.mobile.paysdk.pay.cashierpay.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 添卡营销信息
 */
public class PayAddCardSaleInfos implements Parcelable {
    private String activityName;
    private String activityType;
    private String couponLable;

    public PayAddCardSaleInfos() {
    }

    protected PayAddCardSaleInfos(Parcel in) {
        activityName = in.readString();
        activityType = in.readString();
        couponLable = in.readString();
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getCouponLable() {
        return couponLable;
    }

    public void setCouponLable(String couponLable) {
        this.couponLable = couponLable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityName);
        dest.writeString(activityType);
        dest.writeString(couponLable);
    }

    public static final Creator<PayAddCardSaleInfos> CREATOR = new Creator<PayAddCardSaleInfos>() {
        @Override
        public PayAddCardSaleInfos createFromParcel(Parcel in) {
            return new PayAddCardSaleInfos(in);
        }

        @Override
        public PayAddCardSaleInfos[] newArray(int size) {
            return new PayAddCardSaleInfos[size];
        }
    };
}
