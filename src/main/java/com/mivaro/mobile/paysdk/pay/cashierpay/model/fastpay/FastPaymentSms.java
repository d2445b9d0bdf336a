package com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 快捷支付短信信息
 */
public class FastPaymentSms implements Parcelable {
    private String hidePhone;
    private String signTime;
    private String signature;
    private String smsType;
    private String smsValidateType;
    private String uuidStr;
    private boolean sendSmsStatus;

    public FastPaymentSms() {
    }

    protected FastPaymentSms(Parcel in) {
        hidePhone = in.readString();
        signTime = in.readString();
        signature = in.readString();
        smsType = in.readString();
        smsValidateType = in.readString();
        uuidStr = in.readString();
        sendSmsStatus = in.readByte() != 0;
    }

    public String getHidePhone() {
        return hidePhone;
    }

    public void setHidePhone(String hidePhone) {
        this.hidePhone = hidePhone;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSmsType() {
        return smsType;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    public String getSmsValidateType() {
        return smsValidateType;
    }

    public void setSmsValidateType(String smsValidateType) {
        this.smsValidateType = smsValidateType;
    }

    public String getUuidStr() {
        return uuidStr;
    }

    public void setUuidStr(String uuidStr) {
        this.uuidStr = uuidStr;
    }

    public boolean isSendSmsStatus() {
        return sendSmsStatus;
    }

    public void setSendSmsStatus(boolean sendSmsStatus) {
        this.sendSmsStatus = sendSmsStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hidePhone);
        dest.writeString(signTime);
        dest.writeString(signature);
        dest.writeString(smsType);
        dest.writeString(smsValidateType);
        dest.writeString(uuidStr);
        dest.writeByte(sendSmsStatus ? (byte) 1 : (byte) 0);
    }

    public static final Creator<FastPaymentSms> CREATOR = new Creator<FastPaymentSms>() {
        @Override
        public FastPaymentSms createFromParcel(Parcel in) {
            return new FastPaymentSms(in);
        }

        @Override
        public FastPaymentSms[] newArray(int size) {
            return new FastPaymentSms[size];
        }
    };
}
