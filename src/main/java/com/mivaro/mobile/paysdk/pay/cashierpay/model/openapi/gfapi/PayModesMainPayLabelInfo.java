package com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 主支付标签
 */
public class PayModesMainPayLabelInfo implements Parcelable {
    private String payLabelName;
    private String payLabelTips;

    public PayModesMainPayLabelInfo() {
    }

    protected PayModesMainPayLabelInfo(Parcel in) {
        payLabelName = in.readString();
        payLabelTips = in.readString();
    }

    public String getPayLabelName() {
        return payLabelName;
    }

    public String getPayLabelTips() {
        return payLabelTips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payLabelName);
        dest.writeString(payLabelTips);
    }

    public static final Creator<PayModesMainPayLabelInfo> CREATOR = new Creator<PayModesMainPayLabelInfo>() {
        @Override
        public PayModesMainPayLabelInfo createFromParcel(Parcel in) {
            return new PayModesMainPayLabelInfo(in);
        }

        @Override
        public PayModesMainPayLabelInfo[] newArray(int size) {
            return new PayModesMainPayLabelInfo[size];
        }
    };
}
