package com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 贷款协议
 */
public class LoanProtocol implements Parcelable {

    private String protocolName;
    private String protocolUrl;

    public LoanProtocol() {
    }

    protected LoanProtocol(Parcel in) {
        protocolName = in.readString();
        protocolUrl = in.readString();
    }

    public String getProtocolName() {
        return protocolName;
    }

    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(protocolName);
        dest.writeString(protocolUrl);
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
