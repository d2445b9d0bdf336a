package com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 支付方式
 */
public class PayModeStamp implements Parcelable {
    private String balance;
    private ArrayList<PayModeInstalmentInfo> instalmentInfos;
    private String payChannelCode;
    private String payTypeCode;
    private String providerCode;
    private String rcsCode;
    private String tips;
    private boolean isShow;
    private boolean isUsable;

    public PayModeStamp() {
    }

    protected PayModeStamp(Parcel in) {
        balance = in.readString();
        instalmentInfos = in.createTypedArrayList(PayModeInstalmentInfo.CREATOR);
        payChannelCode = in.readString();
        payTypeCode = in.readString();
        providerCode = in.readString();
        rcsCode = in.readString();
        tips = in.readString();
        isShow = in.readByte() != 0;
        isUsable = in.readByte() != 0;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public ArrayList<PayModeInstalmentInfo> getInstalmentInfos() {
        return instalmentInfos;
    }

    public void setInstalmentInfos(ArrayList<PayModeInstalmentInfo> instalmentInfos) {
        this.instalmentInfos = instalmentInfos;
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

    public String getRcsCode() {
        return rcsCode;
    }

    public void setRcsCode(String rcsCode) {
        this.rcsCode = rcsCode;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public boolean isIsShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isIsUsable() {
        return isUsable;
    }

    public void setIsUsable(boolean isUsable) {
        this.isUsable = isUsable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(balance);
        dest.writeTypedList(instalmentInfos);
        dest.writeString(payChannelCode);
        dest.writeString(payTypeCode);
        dest.writeString(providerCode);
        dest.writeString(rcsCode);
        dest.writeString(tips);
        dest.writeByte(isShow ? (byte) 1 : (byte) 0);
        dest.writeByte(isUsable ? (byte) 1 : (byte) 0);
    }

    public static final Creator<PayModeStamp> CREATOR = new Creator<PayModeStamp>() {
        @Override
        public PayModeStamp createFromParcel(Parcel in) {
            return new PayModeStamp(in);
        }

        @Override
        public PayModeStamp[] newArray(int size) {
            return new PayModeStamp[size];
        }
    };
}
