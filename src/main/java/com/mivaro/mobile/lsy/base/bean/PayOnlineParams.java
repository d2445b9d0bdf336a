/*
 * Request parameters for an online payment: store and order codes, trade and origin fields, a
 * terminal code, a voucher number and a list of PaymentInfo lines. SerializedName fixes each JSON
 * key to the current field name, so renaming a Java field leaves the JSON unchanged. The object is
 * also Parcelable: writeToParcel and the Parcel constructor process the eight fields in the same
 * order, and the payment lines are delegated to PaymentInfo.CREATOR.
 */
package com.mivaro.mobile.lsy.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayOnlineParams implements Parcelable {

    @SerializedName("storeCode")
    private String storeCode;
    @SerializedName("orderCode")
    private String orderCode;
    @SerializedName("tradeOriginal")
    private String tradeOriginal;
    @SerializedName("oriSys")
    private String oriSys;
    @SerializedName("orderOriType")
    private String orderOriType;
    /**
     * Starts as "01" on each new instance; because Gson uses the public no-argument constructor,
     * the default survives when the JSON has no terminal key.
     */
    @SerializedName("terminal")
    private String terminal = "01";
    /**
     * Starts as an empty string rather than null, so getOutVoucherNo returns non-null unless a
     * caller sets null.
     */
    @SerializedName("outVoucherNo")
    private String outVoucherNo = "";
    @SerializedName("paymentInfos")
    private List<PaymentInfo> paymentInfos;

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderOriType() {
        return orderOriType;
    }

    public String getOriSys() {
        return oriSys;
    }

    public String getOutVoucherNo() {
        return outVoucherNo;
    }

    public List<PaymentInfo> getPaymentInfos() {
        return paymentInfos;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getTradeOriginal() {
        return tradeOriginal;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderOriType(String orderOriType) {
        this.orderOriType = orderOriType;
    }

    public void setOriSys(String oriSys) {
        this.oriSys = oriSys;
    }

    public void setOutVoucherNo(String outVoucherNo) {
        this.outVoucherNo = outVoucherNo;
    }

    public void setPaymentInfos(List<PaymentInfo> paymentInfos) {
        this.paymentInfos = paymentInfos;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setTradeOriginal(String tradeOriginal) {
        this.tradeOriginal = tradeOriginal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.storeCode);
        dest.writeString(this.orderCode);
        dest.writeString(this.tradeOriginal);
        dest.writeString(this.oriSys);
        dest.writeString(this.orderOriType);
        dest.writeString(this.terminal);
        dest.writeString(this.outVoucherNo);
        // Each line is written by PaymentInfo.writeToParcel.
        dest.writeTypedList(this.paymentInfos);
    }

    public PayOnlineParams() {
    }

    protected PayOnlineParams(Parcel in) {
        this.storeCode = in.readString();
        this.orderCode = in.readString();
        this.tradeOriginal = in.readString();
        this.oriSys = in.readString();
        this.orderOriType = in.readString();
        // The parceled value replaces the "01" default, including with null if a caller set null
        // before parceling.
        this.terminal = in.readString();
        this.outVoucherNo = in.readString();
        // Rebuilt with PaymentInfo.CREATOR; a list that was null when written comes back null.
        this.paymentInfos = in.createTypedArrayList(PaymentInfo.CREATOR);
    }

    public static final Parcelable.Creator<PayOnlineParams> CREATOR = new Parcelable.Creator<PayOnlineParams>() {
        @Override
        public PayOnlineParams createFromParcel(Parcel source) {
            return new PayOnlineParams(source);
        }

        @Override
        public PayOnlineParams[] newArray(int size) {
            return new PayOnlineParams[size];
        }
    };
}
