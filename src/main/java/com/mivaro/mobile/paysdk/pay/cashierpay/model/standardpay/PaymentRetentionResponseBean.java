/*
 * Holds the result of the cashier's retention-payment request: a response code, a message and a
 * nested RetentionInfo, with setters to fill it and Parcelable support to move it between
 * components. writeToParcel writes the two strings and then the nested object. The protected
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.model.standardpay;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.paysdk.pay.cashierpay.model.RetentionInfo;

/**
 * 收银台-双列保留支付结果
 */
public class PaymentRetentionResponseBean implements Parcelable {
    /**
     * 收银台-双列保留支付结果标示
     */
    private String responseCode;
    /**
     * 收银台-双列保留支付结果信息
     */
    private String responseMsg;
    /**
     * 收银台-双列保留支付Bean信息
     */
    private RetentionInfo retentionInfo;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public RetentionInfo getRetentionInfo() {
        return retentionInfo;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }

    public void setRetentionInfo(RetentionInfo retentionInfo) {
        this.retentionInfo = retentionInfo;
    }

    @Override
    public String toString() {
        return "Cc [responseCode=" + responseCode
                + ", responseMsg=" + responseMsg
                + ", retentionInfo=" + retentionInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.responseCode);
        dest.writeString(this.responseMsg);
        // The nested object is written after the two strings and with the caller's flags, so the
        // constructor must read it last.
        dest.writeParcelable(this.retentionInfo, flags);
    }

    public PaymentRetentionResponseBean() {
    }

    protected PaymentRetentionResponseBean(Parcel in) {
        this.responseCode = in.readString();
        this.responseMsg = in.readString();
        // RetentionInfo's class loader is handed to readParcelable so the nested type can be found
        // when the parcel is unmarshalled; a null written for retentionInfo reads back as null.
        this.retentionInfo = in.readParcelable(RetentionInfo.class.getClassLoader());
    }

    public static final Creator<PaymentRetentionResponseBean> CREATOR = new Creator<PaymentRetentionResponseBean>() {
        public PaymentRetentionResponseBean createFromParcel(Parcel source) {
            return new PaymentRetentionResponseBean(source);
        }

        public PaymentRetentionResponseBean[] newArray(int size) {
            return new PaymentRetentionResponseBean[size];
        }
    };
}
