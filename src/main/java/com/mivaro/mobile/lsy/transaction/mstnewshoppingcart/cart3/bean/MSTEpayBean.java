/*
 * Holds the fields of a payment result as strings and lets the object travel inside an Android
 * Parcel. The getters and setters only store and return values and do no parsing or checks.
 * writeToParcel writes the nine strings in a fixed order, the protected Parcel constructor reads
 * them back in that same order, and CREATOR connects Android's unparcelling to that constructor.
 * Because Parcel values are positional, the two field lists must stay in step.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MSTEpayBean implements Parcelable {

    /**
     * Android finds this static field by its name when rebuilding the object. createFromParcel
     * passes the Parcel to the protected constructor. newArray returns an array of the given size
     * whose slots are all null.
     */
    public static final Parcelable.Creator<MSTEpayBean> CREATOR = new Parcelable.Creator<MSTEpayBean>() {
        @Override
        public MSTEpayBean createFromParcel(Parcel in) {
            return new MSTEpayBean(in);
        }

        @Override
        public MSTEpayBean[] newArray(int size) {
            return new MSTEpayBean[size];
        }
    };
    /**
     * Every field, amounts and rates included, is kept as a raw string. Turning a value into a
     * number is left to whoever reads it.
     */
    private String currency;
    private String discountAmount;//优惠总金额
    private String exchangeRate;//汇率
    private String orderAmount;
    private String orderId;
    private String outOrderNo;
    private String payTime;
    private String responseCode;
    private String salerMerchantNo;
    /**
     * Leaves every field null until a setter fills it.
     */
    public MSTEpayBean() {
    }
    public String getCurrency() {
        return currency;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOutOrderNo() {
        return outOrderNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getSalerMerchantNo() {
        return salerMerchantNo;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setSalerMerchantNo(String salerMerchantNo) {
        this.salerMerchantNo = salerMerchantNo;
    }

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (responseCode, outOrderNo, orderId, currency, exchangeRate, orderAmount,
        // discountAmount, salerMerchantNo, payTime) differs from the declaration order. The
        // constructor below must follow this sequence exactly. A new field must be added at the
        // same position in both methods, or every value after it shifts into the wrong field.
        dest.writeString(this.responseCode);
        dest.writeString(this.outOrderNo);
        dest.writeString(this.orderId);
        dest.writeString(this.currency);
        dest.writeString(this.exchangeRate);
        dest.writeString(this.orderAmount);
        dest.writeString(this.discountAmount);
        dest.writeString(this.salerMerchantNo);
        dest.writeString(this.payTime);
    }

    /**
     * Reads the nine strings in the order writeToParcel wrote them. A null that was written with
     * writeString comes back as null.
     */
    protected MSTEpayBean(Parcel in) {
        this.responseCode = in.readString();
        this.outOrderNo = in.readString();
        this.orderId = in.readString();
        this.currency = in.readString();
        this.exchangeRate = in.readString();
        this.orderAmount = in.readString();
        this.discountAmount = in.readString();
        this.salerMerchantNo = in.readString();
        this.payTime = in.readString();
    }
}
