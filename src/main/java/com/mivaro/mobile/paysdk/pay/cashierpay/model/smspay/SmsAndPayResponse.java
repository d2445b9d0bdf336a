package com.mivaro.mobile.paysdk.pay.cashierpay.model.smspay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 短信验证并支付返回
 */
public class SmsAndPayResponse implements Parcelable {

    public SmsAndPayResponse() {
    }

    protected SmsAndPayResponse(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<SmsAndPayResponse> CREATOR = new Creator<SmsAndPayResponse>() {
        @Override
        public SmsAndPayResponse createFromParcel(Parcel in) {
            return new SmsAndPayResponse(in);
        }

        @Override
        public SmsAndPayResponse[] newArray(int size) {
            return new SmsAndPayResponse[size];
        }
    };
}
