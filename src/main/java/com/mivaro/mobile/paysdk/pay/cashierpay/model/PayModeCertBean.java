package com.mivaro.mobile.paysdk.pay.cashierpay.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 支付方式凭证
 */
public class PayModeCertBean implements Parcelable {
    private String activityCode;
    private String amount;
    private String couponNumber;
    private String payChannelCode;
    private String payMoney;
    private String payTypeCode;
    private String providerCode;
    private String rcsCode;
    private String salesId;

    public PayModeCertBean() {
    }

    protected PayModeCertBean(Parcel in) {
        activityCode = in.readString();
        amount = in.readString();
        couponNumber = in.readString();
        payChannelCode = in.readString();
        payMoney = in.readString();
        payTypeCode = in.readString();
        providerCode = in.readString();
        rcsCode = in.readString();
        salesId = in.readString();
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCouponNumber() {
        return couponNumber;
    }

    public void setCouponNumber(String couponNumber) {
        this.couponNumber = couponNumber;
    }

    public String getPayChannelCode() {
        return payChannelCode;
    }

    public void setPayChannelCode(String payChannelCode) {
        this.payChannelCode = payChannelCode;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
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

    public String getSalesId() {
        return salesId;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityCode);
        dest.writeString(amount);
        dest.writeString(couponNumber);
        dest.writeString(payChannelCode);
        dest.writeString(payMoney);
        dest.writeString(payTypeCode);
        dest.writeString(providerCode);
        dest.writeString(rcsCode);
        dest.writeString(salesId);
    }

    public static final Creator<PayModeCertBean> CREATOR = new Creator<PayModeCertBean>() {
        @Override
        public PayModeCertBean createFromParcel(Parcel in) {
            return new PayModeCertBean(in);
        }

        @Override
        public PayModeCertBean[] newArray(int size) {
            return new PayModeCertBean[size];
        }
    };
}
