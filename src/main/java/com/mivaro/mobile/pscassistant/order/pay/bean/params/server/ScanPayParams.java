/*
 * Holds the six string values that start a scan-pay transaction, for JSON through the
 * @SerializedName keys and for Parcel transport. The values are the store code, order code, trade
 * code, trade channel, pay code and amount. Build it with the no-argument constructor and the
 * chaining setters. The framework flattens it with writeToParcel and restores it through CREATOR
 * and the protected Parcel constructor, which reads by position.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.params.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 功能描述: 扫码支付发起参数
 */
public class ScanPayParams implements Parcelable {
    @SerializedName("storeCode")
    private String storeCode;
    @SerializedName("orderCode")
    private String orderCode;
    @SerializedName("tradeCode")
    private String tradeCode;
    @SerializedName("tradeChannel")
    private String tradeChannel;
    @SerializedName("payCode")
    private String payCode;
    /**
     * The amount is a String, so this class does no numeric parsing, rounding or range check, and
     * the text set is exactly what gets serialized.
     */
    @SerializedName("tradeAmount")
    private String tradeAmount;

    public ScanPayParams() {
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public String getTradeChannel() {
        return tradeChannel;
    }

    public String getTradeCode() {
        return tradeCode;
    }

    /**
     * Setters return this, so a request can be assembled in one chained expression; any field left
     * unset stays null in both JSON and Parcel form.
     */
    public ScanPayParams setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public ScanPayParams setPayCode(String payCode) {
        this.payCode = payCode;
        return this;
    }

    public ScanPayParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    public ScanPayParams setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
        return this;
    }

    public ScanPayParams setTradeChannel(String tradeChannel) {
        this.tradeChannel = tradeChannel;
        return this;
    }

    public ScanPayParams setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
        return this;
    }

    @Override
    public String toString() {
        return "ScanPayParams{" +
                "storeCode='" + storeCode + '\'' +
                ", orderCode='" + orderCode + '\'' +
                ", tradeCode='" + tradeCode + '\'' +
                ", tradeChannel='" + tradeChannel + '\'' +
                ", payCode='" + payCode + '\'' +
                ", tradeAmount='" + tradeAmount + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in declaration order, storeCode through tradeAmount. The constructor must
     * read them in exactly this order, or values such as tradeCode and tradeChannel swap silently.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.storeCode);
        dest.writeString(this.orderCode);
        dest.writeString(this.tradeCode);
        dest.writeString(this.tradeChannel);
        dest.writeString(this.payCode);
        dest.writeString(this.tradeAmount);
    }

    protected ScanPayParams(Parcel in) {
        this.storeCode = in.readString();
        this.orderCode = in.readString();
        this.tradeCode = in.readString();
        this.tradeChannel = in.readString();
        this.payCode = in.readString();
        this.tradeAmount = in.readString();
    }

    /**
     * Android looks up this public static final field by name; createFromParcel hands the Parcel
     * to the protected constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<ScanPayParams> CREATOR = new Parcelable.Creator<ScanPayParams>() {
        @Override
        public ScanPayParams createFromParcel(Parcel source) {
            return new ScanPayParams(source);
        }

        @Override
        public ScanPayParams[] newArray(int size) {
            return new ScanPayParams[size];
        }
    };
}
