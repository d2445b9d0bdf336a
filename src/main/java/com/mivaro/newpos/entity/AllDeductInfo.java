/*
 * Deduction data made up of a deduction list, a payment-deduct flag and a refund amount, exposed
 * through plain getters and setters. As a Parcelable, writeToParcel and the Parcel constructor
 * move isPaymentDeduct and then refundAmount, and the two methods must keep that order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AllDeductInfo implements Parcelable {
    /**
     * The element type is a wildcard, so readers must cast elements to whatever type the setter
     * was given.
     */
    private List<?> deductInfo;
    private String isPaymentDeduct;
    private String refundAmount;

    public static final Creator<AllDeductInfo> CREATOR = new Creator<AllDeductInfo>() {
        @Override
        public AllDeductInfo createFromParcel(Parcel in) {
            return new AllDeductInfo(in);
        }

        @Override
        public AllDeductInfo[] newArray(int size) {
            return new AllDeductInfo[size];
        }
    };
    public List<?> getDeductInfo() {
        return deductInfo;
    }

    public String getIsPaymentDeduct() {
        return isPaymentDeduct;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setDeductInfo(List<?> deductInfo) {
        this.deductInfo = deductInfo;
    }

    public void setIsPaymentDeduct(String isPaymentDeduct) {
        this.isPaymentDeduct = isPaymentDeduct;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * Reads strings in the same order writeToParcel writes them.
     */
    protected AllDeductInfo(Parcel in) {
        isPaymentDeduct = in.readString();
        refundAmount = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(isPaymentDeduct);
        dest.writeString(refundAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
