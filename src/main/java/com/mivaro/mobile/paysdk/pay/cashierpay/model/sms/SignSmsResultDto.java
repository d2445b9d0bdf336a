package com.mivaro.mobile.paysdk.pay.cashierpay.model.sms;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 签约短信结果
 */
public class SignSmsResultDto implements Parcelable {
    private String payOrderId;
    private SmsInfo smsInfo;

    public SignSmsResultDto() {
    }

    protected SignSmsResultDto(Parcel in) {
        payOrderId = in.readString();
        smsInfo = in.readParcelable(SmsInfo.class.getClassLoader());
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public SmsInfo getSmsInfo() {
        return smsInfo;
    }

    public void setSmsInfo(SmsInfo smsInfo) {
        this.smsInfo = smsInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payOrderId);
        dest.writeParcelable(smsInfo, flags);
    }

    public static final Creator<SignSmsResultDto> CREATOR = new Creator<SignSmsResultDto>() {
        @Override
        public SignSmsResultDto createFromParcel(Parcel in) {
            return new SignSmsResultDto(in);
        }

        @Override
        public SignSmsResultDto[] newArray(int size) {
            return new SignSmsResultDto[size];
        }
    };
}
