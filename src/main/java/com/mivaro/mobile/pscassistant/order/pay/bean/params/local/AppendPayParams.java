/*
 * Holds the seven string values of an append-payment request and passes them between Android
 * components as a Parcelable. Callers build it with the no-argument constructor and the chaining
 * setters. The framework then flattens it with writeToParcel and rebuilds it through CREATOR,
 * which calls the protected Parcel constructor. That constructor reads values by position, so its
 * read order must stay identical to the write order.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.params.local;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述: 追加支付参数
 */
public class AppendPayParams implements Parcelable {
    /**
     * Every field is a String that may stay null; Parcel.writeString and readString carry null
     * through, so an unset field comes back as null.
     */
    private String payMoney;
    private String shopCode;
    private String orderCode;
    private String payCode;
    private String payWay;
    private String payType;
    private String bankCard;

    public AppendPayParams() {
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getShopCode() {
        return shopCode;
    }

    /**
     * Each setter returns this so that calls chain, as in new
     * AppendPayParams().setOrderCode(code).setPayMoney(amount).
     */
    public AppendPayParams setBankCard(String bankCard) {
        this.bankCard = bankCard;
        return this;
    }

    public AppendPayParams setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public AppendPayParams setPayCode(String payCode) {
        this.payCode = payCode;
        return this;
    }

    public AppendPayParams setPayMoney(String payMoney) {
        this.payMoney = payMoney;
        return this;
    }

    public AppendPayParams setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public AppendPayParams setPayWay(String payWay) {
        this.payWay = payWay;
        return this;
    }

    public AppendPayParams setShopCode(String shopCode) {
        this.shopCode = shopCode;
        return this;
    }

    @Override
    public String toString() {
        return "AppendPayParams{" +
                "payMoney='" + payMoney + '\'' +
                ", shopCode='" + shopCode + '\'' +
                ", orderCode='" + orderCode + '\'' +
                ", payCode='" + payCode + '\'' +
                ", payWay='" + payWay + '\'' +
                ", payType='" + payType + '\'' +
                ", bankCard='" + bankCard + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven fields in a fixed sequence. A new field must be added here and at the same
     * position in the Parcel constructor, or every later value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payMoney);
        dest.writeString(this.shopCode);
        dest.writeString(this.orderCode);
        dest.writeString(this.payCode);
        dest.writeString(this.payWay);
        dest.writeString(this.payType);
        dest.writeString(this.bankCard);
    }

    /**
     * Parcel data carries no field names, so reading in any order other than writeToParcel's would
     * silently swap values such as payWay and payType.
     */
    protected AppendPayParams(Parcel in) {
        this.payMoney = in.readString();
        this.shopCode = in.readString();
        this.orderCode = in.readString();
        this.payCode = in.readString();
        this.payWay = in.readString();
        this.payType = in.readString();
        this.bankCard = in.readString();
    }

    /**
     * Android locates this public static final field by name to recreate instances; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<AppendPayParams> CREATOR = new Creator<AppendPayParams>() {
        @Override
        public AppendPayParams createFromParcel(Parcel source) {
            return new AppendPayParams(source);
        }

        @Override
        public AppendPayParams[] newArray(int size) {
            return new AppendPayParams[size];
        }
    };
}
