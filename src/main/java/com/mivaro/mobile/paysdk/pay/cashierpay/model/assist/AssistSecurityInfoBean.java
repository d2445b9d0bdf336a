package com.mivaro.mobile.paysdk.pay.cashierpay.model.assist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 协助收银台的安全校验信息
 */
public class AssistSecurityInfoBean implements Parcelable {
    private String fingerPrintToken;
    private String ifaaServerResponse;
    private String simplePass;
    private boolean fingerprint;

    public AssistSecurityInfoBean() {
    }

    protected AssistSecurityInfoBean(Parcel in) {
        fingerPrintToken = in.readString();
        ifaaServerResponse = in.readString();
        simplePass = in.readString();
        fingerprint = in.readByte() != 0;
    }

    public String getFingerPrintToken() {
        return fingerPrintToken;
    }

    public void setFingerPrintToken(String fingerPrintToken) {
        this.fingerPrintToken = fingerPrintToken;
    }

    public String getIfaaServerResponse() {
        return ifaaServerResponse;
    }

    public void setIfaaServerResponse(String ifaaServerResponse) {
        this.ifaaServerResponse = ifaaServerResponse;
    }

    public String getSimplePass() {
        return simplePass;
    }

    public void setSimplePass(String simplePass) {
        this.simplePass = simplePass;
    }

    public boolean isFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(boolean fingerprint) {
        this.fingerprint = fingerprint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fingerPrintToken);
        dest.writeString(ifaaServerResponse);
        dest.writeString(simplePass);
        dest.writeByte(fingerprint ? (byte) 1 : (byte) 0);
    }

    public static final Creator<AssistSecurityInfoBean> CREATOR = new Creator<AssistSecurityInfoBean>() {
        @Override
        public AssistSecurityInfoBean createFromParcel(Parcel in) {
            return new AssistSecurityInfoBean(in);
        }

        @Override
        public AssistSecurityInfoBean[] newArray(int size) {
            return new AssistSecurityInfoBean[size];
        }
    };
}
