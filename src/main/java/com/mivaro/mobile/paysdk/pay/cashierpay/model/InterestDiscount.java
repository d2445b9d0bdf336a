package com.mivaro.mobile.paysdk.pay.cashierpay.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 免息营销
 */
public class InterestDiscount implements Parcelable {
    private String activityDiscount;
    private String activityLable;
    private String activityName;

    public InterestDiscount() {
    }

    protected InterestDiscount(Parcel in) {
        activityDiscount = in.readString();
        activityLable = in.readString();
        activityName = in.readString();
    }

    public String getActivityDiscount() {
        return activityDiscount;
    }

    public void setActivityDiscount(String activityDiscount) {
        this.activityDiscount = activityDiscount;
    }

    public String getActivityLable() {
        return activityLable;
    }

    public void setActivityLable(String activityLable) {
        this.activityLable = activityLable;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityDiscount);
        dest.writeString(activityLable);
        dest.writeString(activityName);
    }

    public static final Creator<InterestDiscount> CREATOR = new Creator<InterestDiscount>() {
        @Override
        public InterestDiscount createFromParcel(Parcel in) {
            return new InterestDiscount(in);
        }

        @Override
        public InterestDiscount[] newArray(int size) {
            return new InterestDiscount[size];
        }
    };
}
