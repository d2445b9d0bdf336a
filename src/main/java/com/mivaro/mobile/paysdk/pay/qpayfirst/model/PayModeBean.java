package com.mivaro.mobile.paysdk.pay.qpayfirst.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 签约支付的支付方式参数
 */
public class PayModeBean implements Parcelable {
    private String payMoney;
    private String quickAuthId;
    private String quickPayScene;
    private String bankName;
    private String payChannelCode;
    private String payTypeCode;
    private String providerCode;
    private String quickAuthType;
    private String rcsCode;

    public PayModeBean() {
    }

    protected PayModeBean(Parcel in) {
        payMoney = in.readString();
        quickAuthId = in.readString();
        quickPayScene = in.readString();
        bankName = in.readString();
        payChannelCode = in.readString();
        payTypeCode = in.readString();
        providerCode = in.readString();
        quickAuthType = in.readString();
        rcsCode = in.readString();
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getQuickAuthId() {
        return quickAuthId;
    }

    public void setQuickAuthId(String quickAuthId) {
        this.quickAuthId = quickAuthId;
    }

    public String getQuickPayScene() {
        return quickPayScene;
    }

    public void setQuickPayScene(String quickPayScene) {
        this.quickPayScene = quickPayScene;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getPayChannelCode() {
        return payChannelCode;
    }

    public void setPayChannelCode(String payChannelCode) {
        this.payChannelCode = payChannelCode;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public String getQuickAuthType() {
        return quickAuthType;
    }

    public void setQuickAuthType(String quickAuthType) {
        this.quickAuthType = quickAuthType;
    }

    public String getRcsCode() {
        return rcsCode;
    }

    public void setRcsCode(String rcsCode) {
        this.rcsCode = rcsCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payMoney);
        dest.writeString(quickAuthId);
        dest.writeString(quickPayScene);
        dest.writeString(bankName);
        dest.writeString(payChannelCode);
        dest.writeString(payTypeCode);
        dest.writeString(providerCode);
        dest.writeString(quickAuthType);
        dest.writeString(rcsCode);
    }

    public static final Creator<PayModeBean> CREATOR = new Creator<PayModeBean>() {
        @Override
        public PayModeBean createFromParcel(Parcel in) {
            return new PayModeBean(in);
        }

        @Override
        public PayModeBean[] newArray(int size) {
            return new PayModeBean[size];
        }
    };
}
