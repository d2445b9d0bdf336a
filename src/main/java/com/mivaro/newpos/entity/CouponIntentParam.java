/*
 * Carries the member card number, two order ids and a deposit-final-payment flag for the coupon
 * main page, and lets Android pass them between components as a Parcelable. Callers fill an
 * instance from the no-argument constructor through its setters. writeToParcel and the Parcel
 * constructor must walk the fields in the same order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 优惠券主页面参数
 */

public class CouponIntentParam implements Parcelable {
    private String memInCardNo;
    private String omsOrderId;
    private String payOrderId;

    private boolean depositFinalPay;

    /**
     * Android looks up this field by name to rebuild instances from a parcel. createFromParcel
     * delegates to the protected Parcel constructor, and newArray only allocates an empty array.
     */
    public static final Creator<CouponIntentParam> CREATOR = new Creator<CouponIntentParam>() {
        @Override
        public CouponIntentParam createFromParcel(Parcel in) {
            return new CouponIntentParam(in);
        }

        @Override
        public CouponIntentParam[] newArray(int size) {
            return new CouponIntentParam[size];
        }
    };

    public CouponIntentParam() {
    }

    public String getMemInCardNo() {
        return memInCardNo;
    }

    public String getOmsOrderId() {
        return omsOrderId;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public boolean isDepositFinalPay() {
        return depositFinalPay;
    }

    public void setDepositFinalPay(boolean depositFinalPay) {
        this.depositFinalPay = depositFinalPay;
    }

    public void setMemInCardNo(String memInCardNo) {
        this.memInCardNo = memInCardNo;
    }

    public void setOmsOrderId(String omsOrderId) {
        this.omsOrderId = omsOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.memInCardNo);
        dest.writeString(this.omsOrderId);
        dest.writeString(this.payOrderId);
        // The boolean is stored as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte((byte) (this.depositFinalPay ? 1 : 0));
    }

    /**
     * Reads three strings and then one byte, the order writeToParcel writes them. Reordering
     * either side shifts every later value into the wrong field.
     */
    protected CouponIntentParam(Parcel in) {
        this.memInCardNo = in.readString();
        this.omsOrderId = in.readString();
        this.payOrderId = in.readString();
        this.depositFinalPay = in.readByte() != 0;
    }

}
