package com.mivaro.mobile.paysdk.pay.cashierpay.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单信息
 */
public class OrderInfoBean implements Parcelable {
    private String payOrderId;
    private String orderType;
    private String totalFee;
    private String finalPayAmount;
    private String merchantNo;
    private String[] merchantOrderIds;
    private String overseasProtocol;
    private String foreignCurrency;


    public OrderInfoBean() {
    }

    protected OrderInfoBean(Parcel in) {
        payOrderId = in.readString();
        orderType = in.readString();
        totalFee = in.readString();
        finalPayAmount = in.readString();
        merchantNo = in.readString();
        merchantOrderIds = in.createStringArray();
        overseasProtocol = in.readString();
        foreignCurrency = in.readString();
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getFinalPayAmount() {
        return finalPayAmount;
    }

    public void setFinalPayAmount(String finalPayAmount) {
        this.finalPayAmount = finalPayAmount;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String[] getMerchantOrderIds() {
        return merchantOrderIds;
    }

    public void setMerchantOrderIds(String[] merchantOrderIds) {
        this.merchantOrderIds = merchantOrderIds;
    }

    public String getOverseasProtocol() {
        return overseasProtocol;
    }

    public void setOverseasProtocol(String overseasProtocol) {
        this.overseasProtocol = overseasProtocol;
    }

    public String getForeignCurrency() {
        return foreignCurrency;
    }

    public void setForeignCurrency(String foreignCurrency) {
        this.foreignCurrency = foreignCurrency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payOrderId);
        dest.writeString(orderType);
        dest.writeString(totalFee);
        dest.writeString(finalPayAmount);
        dest.writeString(merchantNo);
        dest.writeStringArray(merchantOrderIds);
        dest.writeString(overseasProtocol);
        dest.writeString(foreignCurrency);
    }

    public static final Creator<OrderInfoBean> CREATOR = new Creator<OrderInfoBean>() {
        @Override
        public OrderInfoBean createFromParcel(Parcel in) {
            return new OrderInfoBean(in);
        }

        @Override
        public OrderInfoBean[] newArray(int size) {
            return new OrderInfoBean[size];
        }
    };
}
