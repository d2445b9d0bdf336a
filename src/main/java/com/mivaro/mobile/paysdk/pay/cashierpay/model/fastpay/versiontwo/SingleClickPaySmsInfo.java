package com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 单击支付短信信息
 */
public class SingleClickPaySmsInfo implements Parcelable {
    private String cyclePayModeKey;
    private String hidePhone;
    private String signTime;
    private String signature;
    private String smsValidateType;
    private String uuidStr;
    private boolean sendSmsStatus;

    public SingleClickPaySmsInfo() {
    }

    protected SingleClickPaySmsInfo(Parcel in) {
        cyclePayModeKey = in.readString();
        hidePhone = in.readString();
        signTime = in.readString();
        signature = in.readString();
        smsValidateType = in.readString();
        uuidStr = in.readString();
        sendSmsStatus = in.readByte() != 0;
    }

    public String getCyclePayModeKey() {
        return cyclePayModeKey;
    }

    public void setCyclePayModeKey(String cyclePayModeKey) {
        this.cyclePayModeKey = cyclePayModeKey;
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
        dest.writeString(cyclePayModeKey);
        dest.writeString(hidePhone);
        dest.writeString(signTime);
        dest.writeString(signature);
        dest.writeString(smsValidateType);
        dest.writeString(uuidStr);
        dest.writeByte(sendSmsStatus ? (byte) 1 : (byte) 0);
    }

    public static final Creator<SingleClickPaySmsInfo> CREATOR = new Creator<SingleClickPaySmsInfo>() {
        @Override
        public SingleClickPaySmsInfo createFromParcel(Parcel in) {
            return new SingleClickPaySmsInfo(in);
        }

        @Override
        public SingleClickPaySmsInfo[] newArray(int size) {
            return new SingleClickPaySmsInfo[size];
        }
    };
}
