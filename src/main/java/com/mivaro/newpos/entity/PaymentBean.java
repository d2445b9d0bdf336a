/*
 * Wraps a single payable amount string so it can be passed between components as a Parcel; the one
 * field is written and read back as a string.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentBean implements Parcelable{

    private String payableAmount;

    /**
     * This is the only constructor and it is protected, so code outside this package and its
     * subclasses gets instances through CREATOR from a Parcel.
     */
    protected PaymentBean(Parcel in) {
        payableAmount = in.readString();
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payableAmount);
    }

    public static final Creator<PaymentBean> CREATOR = new Creator<PaymentBean>() {
        @Override
        public PaymentBean createFromParcel(Parcel in) {
            return new PaymentBean(in);
        }

        @Override
        public PaymentBean[] newArray(int size) {
            return new PaymentBean[size];
        }
    };
}
