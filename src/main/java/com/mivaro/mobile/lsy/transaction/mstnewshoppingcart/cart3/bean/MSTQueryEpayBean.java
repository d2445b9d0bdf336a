/*
 * Carries the four string fields of a payment query result (amount, outside order number, status
 * and pay time) and lets them pass through an Android Parcel. writeToParcel and the protected
 * Parcel constructor share one fixed field order, and CREATOR links unparcelling to that
 * constructor.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MSTQueryEpayBean implements Parcelable {

    /**
     * createFromParcel hands the Parcel to the protected constructor. newArray returns an array of
     * nulls.
     */
    public static final Parcelable.Creator<MSTQueryEpayBean> CREATOR = new Parcelable.Creator<MSTQueryEpayBean>() {
        @Override
        public MSTQueryEpayBean createFromParcel(Parcel in) {
            return new MSTQueryEpayBean(in);
        }

        @Override
        public MSTQueryEpayBean[] newArray(int size) {
            return new MSTQueryEpayBean[size];
        }
    };
    private String orderAmount;
    private String outOrderNo;
    /**
     * status is stored as it arrives, and no values are checked here.
     */
    private String status;
    private String payTime;

    public MSTQueryEpayBean() {
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOutOrderNo() {
        return outOrderNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getStatus() {
        return status;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is outOrderNo, orderAmount, status, payTime, not the declaration order.
        // The constructor must read in this same order, or the values land in the wrong fields.
        dest.writeString(this.outOrderNo);
        dest.writeString(this.orderAmount);
        dest.writeString(this.status);
        dest.writeString(this.payTime);
    }

    /**
     * Mirrors the write order above. Strings written as null are read back as null.
     */
    protected MSTQueryEpayBean(Parcel in) {
        this.outOrderNo = in.readString();
        this.orderAmount = in.readString();
        this.status = in.readString();
        this.payTime = in.readString();
    }
}
