package com.mivaro.mobile.paysdk.pay.cashierpay.model.sms;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 二次签约短信返回
 */
public class SecSignSmsResponseInfo implements Parcelable {
    private String bankCardNum;
    private String propCheckResult;
    private SignBankPropertyDto signBankPropertyDto;
    private String signScene;
    private SignSmsResultDto signSmsResultDto;
    private String signTime;
    private String signTypeFlag;
    private String signature;
    private String uuidStr;

    public SecSignSmsResponseInfo() {
    }

    protected SecSignSmsResponseInfo(Parcel in) {
        bankCardNum = in.readString();
        propCheckResult = in.readString();
        signBankPropertyDto = in.readParcelable(SignBankPropertyDto.class.getClassLoader());
        signScene = in.readString();
        signSmsResultDto = in.readParcelable(SignSmsResultDto.class.getClassLoader());
        signTime = in.readString();
        signTypeFlag = in.readString();
        signature = in.readString();
        uuidStr = in.readString();
    }

    public String getBankCardNum() {
        return bankCardNum;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public String getPropCheckResult() {
        return propCheckResult;
    }

    public void setPropCheckResult(String propCheckResult) {
        this.propCheckResult = propCheckResult;
    }

    public SignBankPropertyDto getSignBankPropertyDto() {
        return signBankPropertyDto;
    }

    public void setSignBankPropertyDto(SignBankPropertyDto signBankPropertyDto) {
        this.signBankPropertyDto = signBankPropertyDto;
    }

    public String getSignScene() {
        return signScene;
    }

    public void setSignScene(String signScene) {
        this.signScene = signScene;
    }

    public SignSmsResultDto getSignSmsResultDto() {
        return signSmsResultDto;
    }

    public void setSignSmsResultDto(SignSmsResultDto signSmsResultDto) {
        this.signSmsResultDto = signSmsResultDto;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getSignTypeFlag() {
        return signTypeFlag;
    }

    public void setSignTypeFlag(String signTypeFlag) {
        this.signTypeFlag = signTypeFlag;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getUuidStr() {
        return uuidStr;
    }

    public void setUuidStr(String uuidStr) {
        this.uuidStr = uuidStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankCardNum);
        dest.writeString(propCheckResult);
        dest.writeParcelable(signBankPropertyDto, flags);
        dest.writeString(signScene);
        dest.writeParcelable(signSmsResultDto, flags);
        dest.writeString(signTime);
        dest.writeString(signTypeFlag);
        dest.writeString(signature);
        dest.writeString(uuidStr);
    }

    public static final Creator<SecSignSmsResponseInfo> CREATOR = new Creator<SecSignSmsResponseInfo>() {
        @Override
        public SecSignSmsResponseInfo createFromParcel(Parcel in) {
            return new SecSignSmsResponseInfo(in);
        }

        @Override
        public SecSignSmsResponseInfo[] newArray(int size) {
            return new SecSignSmsResponseInfo[size];
        }
    };
}
