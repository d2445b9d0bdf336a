package com.mivaro.mobile.paysdk.pay.cashierpay.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 渠道随机立减
 */
public class ChannelRandomSales implements Parcelable {
    private String activityName;
    private boolean isChannelRandomSales;

    public ChannelRandomSales() {
    }

    protected ChannelRandomSales(Parcel in) {
        activityName = in.readString();
        isChannelRandomSales = in.readByte() != 0;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public boolean isIsChannelRandomSales() {
        return isChannelRandomSales;
    }

    public void setIsChannelRandomSales(boolean isChannelRandomSales) {
        this.isChannelRandomSales = isChannelRandomSales;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityName);
        dest.writeByte(isChannelRandomSales ? (byte) 1 : (byte) 0);
    }

    public static final Creator<ChannelRandomSales> CREATOR = new Creator<ChannelRandomSales>() {
        @Override
        public ChannelRandomSales createFromParcel(Parcel in) {
            return new ChannelRandomSales(in);
        }

        @Override
        public ChannelRandomSales[] newArray(int size) {
            return new ChannelRandomSales[size];
        }
    };
}
