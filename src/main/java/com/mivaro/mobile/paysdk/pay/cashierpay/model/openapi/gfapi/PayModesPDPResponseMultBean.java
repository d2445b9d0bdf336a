package com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商详推荐返回
 */
public class PayModesPDPResponseMultBean implements Parcelable {

    public PayModesPDPResponseMultBean() {
    }

    protected PayModesPDPResponseMultBean(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<PayModesPDPResponseMultBean> CREATOR = new Creator<PayModesPDPResponseMultBean>() {
        @Override
        public PayModesPDPResponseMultBean createFromParcel(Parcel in) {
            return new PayModesPDPResponseMultBean(in);
        }

        @Override
        public PayModesPDPResponseMultBean[] newArray(int size) {
            return new PayModesPDPResponseMultBean[size];
        }
    };
}
