package com.mivaro.mobile.paysdk.pay.cashierpay.model.sms;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 短信信息
 */
public class SmsInfo implements Parcelable {
    private String hidePhone;
    private String paySerialNum;
    private String smsSessionId;

    public SmsInfo() {
    }

    protected SmsInfo(Parcel in) {
        hidePhone = in.readString();
        paySerialNum = in.readString();
        smsSessionId = in.readString();
    }

    public String getHidePhone() {
        return hidePhone;
    }

    public void setHidePhone(String hidePhone) {
        this.hidePhone = hidePhone;
    }

    public String getPaySerialNum() {
        return paySerialNum;
    }

    public void setPaySerialNum(String paySerialNum) {
        this.paySerialNum = paySerialNum;
    }

    public String getSmsSessionId() {
        return smsSessionId;
    }

    public void setSmsSessionId(String smsSessionId) {
        this.smsSessionId = smsSessionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hidePhone);
        dest.writeString(paySerialNum);
        dest.writeString(smsSessionId);
    }

    public static final Creator<SmsInfo> CREATOR = new Creator<SmsInfo>() {
        @Override
        public SmsInfo createFromParcel(Parcel in) {
            return new SmsInfo(in);
        }

        @Override
        public SmsInfo[] newArray(int size) {
            return new SmsInfo[size];
        }
    };
}
