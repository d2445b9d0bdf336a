package com.mivaro.mobile.paysdk.pay.qpayfirst.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 签约优惠提示
 */
public class DiscountTips implements Parcelable {
    private String activityDiscount;
    private String feeLable;

    public DiscountTips() {
    }

    protected DiscountTips(Parcel in) {
        activityDiscount = in.readString();
        feeLable = in.readString();
    }

    public String getActivityDiscount() {
        return activityDiscount;
    }

    public void setActivityDiscount(String activityDiscount) {
        this.activityDiscount = activityDiscount;
    }

    public String getFeeLable() {
        return feeLable;
    }

    public void setFeeLable(String feeLable) {
        this.feeLable = feeLable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityDiscount);
        dest.writeString(feeLable);
    }

    public static final Creator<DiscountTips> CREATOR = new Creator<DiscountTips>() {
        @Override
        public DiscountTips createFromParcel(Parcel in) {
            return new DiscountTips(in);
        }

        @Override
        public DiscountTips[] newArray(int size) {
            return new DiscountTips[size];
        }
    };
}
