/*
 * One payment line of a PayOnlineParams request: a pay type code, a payment code and a trade
 * amount, all strings. SerializedName fixes the JSON keys to the current field names. The
 * Parcelable form writes and reads the three fields in the same order, and PayOnlineParams uses
 * CREATOR to rebuild its list of lines.
 */
package com.mivaro.mobile.lsy.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaymentInfo implements Parcelable {
    @SerializedName("payTypeCode")
    private String payTypeCode;
    @SerializedName("paymentCode")
    private String paymentCode;
    /**
     * Kept as text; no numeric parsing or rounding happens here, so the string is sent exactly as
     * set.
     */
    @SerializedName("tradeAmount")
    private String tradeAmount;

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public PaymentInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payTypeCode);
        dest.writeString(this.paymentCode);
        dest.writeString(this.tradeAmount);
    }

    protected PaymentInfo(Parcel in) {
        this.payTypeCode = in.readString();
        this.paymentCode = in.readString();
        this.tradeAmount = in.readString();
    }

    /**
     * Called by PayOnlineParams.createTypedArrayList once per parceled line.
     */
    public static final Parcelable.Creator<PaymentInfo> CREATOR = new Parcelable.Creator<PaymentInfo>() {
        @Override
        public PaymentInfo createFromParcel(Parcel source) {
            return new PaymentInfo(source);
        }

        @Override
        public PaymentInfo[] newArray(int size) {
            return new PaymentInfo[size];
        }
    };
}
