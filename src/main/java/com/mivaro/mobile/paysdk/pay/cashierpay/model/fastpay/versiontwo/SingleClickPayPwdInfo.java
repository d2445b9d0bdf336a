package com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 单击支付密码校验信息
 */
public class SingleClickPayPwdInfo implements Parcelable {
    private String fingerPrintToken;
    private String ifaaServerResponse;
    private String simplePass;
    private boolean fingerprint;

    public SingleClickPayPwdInfo() {
    }

    protected SingleClickPayPwdInfo(Parcel in) {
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

    public static final Creator<SingleClickPayPwdInfo> CREATOR = new Creator<SingleClickPayPwdInfo>() {
        @Override
        public SingleClickPayPwdInfo createFromParcel(Parcel in) {
            return new SingleClickPayPwdInfo(in);
        }

        @Override
        public SingleClickPayPwdInfo[] newArray(int size) {
            return new SingleClickPayPwdInfo[size];
        }
    };
}
