/*
 * Describes a completed refund: its number, its date and time as separate Strings, an order type,
 * an item id, a payment deduct marker, the amount, and a list of DeductInfoBean entries. It is
 * Parcelable. writeToParcel writes the seven Strings and then the typed list, and the Parcel
 * constructor reads them back in the same order, using DeductInfoBean.CREATOR for the list.
 * Getters return the stored list itself, not a copy.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 退单Info
 */

public class RefundOrderInfoBean implements Parcelable {

    /**
     * Parcel calls createFromParcel to rebuild one bean and newArray when it needs an array of
     * this type.
     */
    public static final Creator<RefundOrderInfoBean> CREATOR = new Creator<RefundOrderInfoBean>() {
        @Override
        public RefundOrderInfoBean createFromParcel(Parcel in) {
            return new RefundOrderInfoBean(in);
        }

        @Override
        public RefundOrderInfoBean[] newArray(int size) {
            return new RefundOrderInfoBean[size];
        }
    };

    public List<DeductInfoBean> getDeductInfo() {
        return deductInfo;
    }

    /**
     * isPaymentDeduct is a String rather than a boolean, so callers compare its text, and nothing
     * here maps it to true or false.
     */
    public String getIsPaymentDeduct() {
        return isPaymentDeduct;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundOmsOrderItemId() {
        return refundOmsOrderItemId;
    }

    public String getRefundOrderDate() {
        return refundOrderDate;
    }

    public String getRefundOrderNo() {
        return refundOrderNo;
    }

    public String getRefundOrderTime() {
        return refundOrderTime;
    }

    public String getRefundSapOrderType() {
        return refundSapOrderType;
    }

    public void setDeductInfo(List<DeductInfoBean> deductInfo) {
        this.deductInfo = deductInfo;
    }

    public void setIsPaymentDeduct(String isPaymentDeduct) {
        this.isPaymentDeduct = isPaymentDeduct;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundOmsOrderItemId(String refundOmsOrderItemId) {
        this.refundOmsOrderItemId = refundOmsOrderItemId;
    }

    public void setRefundOrderDate(String refundOrderDate) {
        this.refundOrderDate = refundOrderDate;
    }

    public void setRefundOrderNo(String refundOrderNo) {
        this.refundOrderNo = refundOrderNo;
    }

    public void setRefundOrderTime(String refundOrderTime) {
        this.refundOrderTime = refundOrderTime;
    }

    public void setRefundSapOrderType(String refundSapOrderType) {
        this.refundSapOrderType = refundSapOrderType;
    }

    /**
     *  退款单号
     */
    private String refundOrderNo;
    /**
     *  退单成功时间 日期
     */
    private String refundOrderDate;
    /**
     *  退单成功时间 时间
     */
    private String refundOrderTime;
    /**
     *  退单类型（用于返利）
     */
    private String refundSapOrderType;
    /**
     *  退货成功id
     */
    private String refundOmsOrderItemId;
    /**
     *  是否冲减支付费
     */
    private String isPaymentDeduct;
    /**
     *  退单金额
     */
    private String refundAmount;
    /**
     *  退对应消费券冲减信息
     */
    private List<DeductInfoBean> deductInfo;

    /**
     * The seven strings are read first and the list last because that is the order writeToParcel
     * uses. A list written as null is rebuilt as null, and an empty one as an empty list.
     */
    protected RefundOrderInfoBean(Parcel in) {
        refundOrderNo = in.readString();
        refundOrderDate = in.readString();
        refundOrderTime = in.readString();
        refundSapOrderType = in.readString();
        refundOmsOrderItemId = in.readString();
        isPaymentDeduct = in.readString();
        refundAmount = in.readString();
        deductInfo = in.createTypedArrayList(DeductInfoBean.CREATOR);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(refundOrderNo);
        dest.writeString(refundOrderDate);
        dest.writeString(refundOrderTime);
        dest.writeString(refundSapOrderType);
        dest.writeString(refundOmsOrderItemId);
        dest.writeString(isPaymentDeduct);
        dest.writeString(refundAmount);
        // writeTypedList requires DeductInfoBean to be Parcelable and writes each element through
        // that element's own writeToParcel.
        dest.writeTypedList(deductInfo);
    }

}
