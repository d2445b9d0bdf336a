package com.mivaro.mobile.paysdk.pay.cashierpay.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单随机立减
 */
public class OrderRandomSales implements Parcelable {
    private String activityName;
    private boolean isOrderRandomSales;

    public OrderRandomSales() {
    }

    protected OrderRandomSales(Parcel in) {
        activityName = in.readString();
        isOrderRandomSales = in.readByte() != 0;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public boolean isIsOrderRandomSales() {
        return isOrderRandomSales;
    }

    public void setIsOrderRandomSales(boolean isOrderRandomSales) {
        this.isOrderRandomSales = isOrderRandomSales;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityName);
        dest.writeByte(isOrderRandomSales ? (byte) 1 : (byte) 0);
    }

    public static final Creator<OrderRandomSales> CREATOR = new Creator<OrderRandomSales>() {
        @Override
        public OrderRandomSales createFromParcel(Parcel in) {
            return new OrderRandomSales(in);
        }

        @Override
        public OrderRandomSales[] newArray(int size) {
            return new OrderRandomSales[size];
        }
    };
}
