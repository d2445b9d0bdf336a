/*
 * Holds refund figures for one item as strings: a code, the refund amount due, the amount already
 * refunded, the refund order id, and the coupon and automatic discount shares. The six fields are
 * parcelled in a fixed order.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only the protected Parcel constructor exists, so code outside this package and its subclasses
 * creates instances only through CREATOR.
 */
public class OrderInfos implements Parcelable {

    /**
     * 促销id
     */
    private String payCode;
    /**
     * 单品应退金额
     */
    private String refundAmount;
    /**
     * 单品已退金额
     */
    private String refundedAmount;
    /**
     * 退货单号
     */
    private String refundOrderId;
    /**
     * 优惠券分摊金额
     */
    private String couponAmt;
    /**
     * 单品行促分摊金额Autodiscount Amount
     */
    private String autoDisctAmt;

    /**
     * The order must match writeToParcel exactly. refundAmount and refundedAmount sit next to each
     * other, so swapping them would silently swap the amount due with the amount already refunded.
     */
    protected OrderInfos(Parcel in) {
        payCode = in.readString();
        refundAmount = in.readString();
        refundedAmount = in.readString();
        refundOrderId = in.readString();
        couponAmt = in.readString();
        autoDisctAmt = in.readString();
    }

    /**
     * Used by the platform to rebuild instances and arrays.
     */
    public static final Creator<OrderInfos> CREATOR = new Creator<OrderInfos>() {
        @Override
        public OrderInfos createFromParcel(Parcel in) {
            return new OrderInfos(in);
        }

        @Override
        public OrderInfos[] newArray(int size) {
            return new OrderInfos[size];
        }
    };

    public String getAutoDisctAmt() {
        return autoDisctAmt;
    }

    public String getCouponAmt() {
        return couponAmt;
    }

    public String getPayCode() {
        return payCode;
    }

    /**
     * Amounts are returned as stored text. Nothing here compares the amount due with the amount
     * already refunded.
     */
    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundOrderId() {
        return refundOrderId;
    }

    public String getRefundedAmount() {
        return refundedAmount;
    }

    public void setAutoDisctAmt(String autoDisctAmt) {
        this.autoDisctAmt = autoDisctAmt;
    }

    public void setCouponAmt(String couponAmt) {
        this.couponAmt = couponAmt;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundOrderId(String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }

    public void setRefundedAmount(String refundedAmount) {
        this.refundedAmount = refundedAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(payCode);
        parcel.writeString(refundAmount);
        parcel.writeString(refundedAmount);
        parcel.writeString(refundOrderId);
        parcel.writeString(couponAmt);
        parcel.writeString(autoDisctAmt);
    }
}
