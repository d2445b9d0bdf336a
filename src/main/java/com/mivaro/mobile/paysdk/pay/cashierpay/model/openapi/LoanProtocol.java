package com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 贷款协议
 */
public class LoanProtocol implements Parcelable {

    public LoanProtocol() {
    }

    protected LoanProtocol(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<LoanProtocol> CREATOR = new Creator<LoanProtocol>() {
        @Override
        public LoanProtocol createFromParcel(Parcel in) {
            return new LoanProtocol(in);
        }

        @Override
        public LoanProtocol[] newArray(int size) {
            return new LoanProtocol[size];
        }
    };
}
