/*
 * Describes a scan payment as six Strings: store, order, trade code, trade channel, pay code and
 * amount. It has @SerializedName keys for Gson and chained setters for building. As a Parcelable
 * it is flattened in the order storeCode, orderCode, tradeCode, tradeChannel, payCode,
 * tradeAmount, and the Parcel constructor reads in that same order.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 其它支付服务端参数
 */
public class ScanPayParams implements Parcelable {

    /**
     * storeCode : 99999
     * orderCode : 111222333
     * tradeCode : 10086100100086
     * tradeChannel : WX
     * payCode : 4344344
     * tradeAmount : 2333
     */

    @SerializedName("storeCode")
    private String storeCode;
    @SerializedName("orderCode")
    private String orderCode;
    @SerializedName("tradeCode")
    private String tradeCode;
    /**
     * The channel is free text. The sample value WX matches one of the payWay codes listed in
     * PaymentValidateParams.PayInfoBean, but nothing here checks it against that list.
     */
    @SerializedName("tradeChannel")
    private String tradeChannel;
    @SerializedName("payCode")
    private String payCode;
    /**
     * Kept as a String, so this class never parses, rounds or validates the amount.
     */
    @SerializedName("tradeAmount")
    private String tradeAmount;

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
     * Each setter returns this for chaining and stores the value as given, null included.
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

    /**
     * Prints the fields in the same order as the parcel layout, and a null field appears as the
     * text null.
     */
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
     * Changing this order requires the same change in the Parcel constructor. All six values are
     * Strings, so a mismatch shifts values between fields instead of throwing.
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

    public ScanPayParams() {
    }

    /**
     * Reads in the order storeCode, orderCode, tradeCode, tradeChannel, payCode, tradeAmount,
     * mirroring writeToParcel.
     */
    protected ScanPayParams(Parcel in) {
        this.storeCode = in.readString();
        this.orderCode = in.readString();
        this.tradeCode = in.readString();
        this.tradeChannel = in.readString();
        this.payCode = in.readString();
        this.tradeAmount = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances. newArray returns an array
     * whose elements are all null.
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
