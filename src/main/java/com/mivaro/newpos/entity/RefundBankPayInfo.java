/*
 * Holds bank card refund details as unparsed Strings: the refund and original order ids, the
 * refund amount, and the bank batch and trace numbers. It is Parcelable so it can pass between
 * Android components. writeToParcel writes the five values in field order, and the Parcel
 * constructor reads them back in that same order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 退单银行卡支付信息
 */

public class RefundBankPayInfo implements Parcelable{

    /**
     * Parcel uses this to call the protected constructor and to create arrays of a requested size,
     * filled with nulls.
     */
    public static final Creator<RefundBankPayInfo> CREATOR = new Creator<RefundBankPayInfo>() {
        @Override
        public RefundBankPayInfo createFromParcel(Parcel in) {
            return new RefundBankPayInfo(in);
        }

        @Override
        public RefundBankPayInfo[] newArray(int size) {
            return new RefundBankPayInfo[size];
        }
    };

    public String getBankBatchNum() {
        return bankBatchNum;
    }

    public String getBankPostraceNum() {
        return bankPostraceNum;
    }

    public String getOldOrderId() {
        return oldOrderId;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundOrderId() {
        return refundOrderId;
    }

    public void setBankBatchNum(String bankBatchNum) {
        this.bankBatchNum = bankBatchNum;
    }

    public void setBankPostraceNum(String bankPostraceNum) {
        this.bankPostraceNum = bankPostraceNum;
    }

    public void setOldOrderId(String oldOrderId) {
        this.oldOrderId = oldOrderId;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundOrderId(String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }

    /**
     *  退单号
     */
    private String refundOrderId;
    /**
     *  原单银行卡支付，前段数据字段
     */
    private String oldOrderId;
    /**
     *  退单金额，前段数据字段
     */
    private String refundAmount;
    /**
     *  银行卡退单支付 银行批次号
     */
    private String bankBatchNum;
    /**
     *  银行卡退单支付 银行流水号
     */
    private String bankPostraceNum;

    /**
     * The only constructor reads from a Parcel, so instances are made through CREATOR, from this
     * package or from subclasses. Its read order must match writeToParcel exactly.
     */
    protected RefundBankPayInfo(Parcel in) {
        refundOrderId = in.readString();
        oldOrderId = in.readString();
        refundAmount = in.readString();
        bankBatchNum = in.readString();
        bankPostraceNum = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order without changing the constructor would put each value into the wrong
        // field.
        dest.writeString(refundOrderId);
        dest.writeString(oldOrderId);
        dest.writeString(refundAmount);
        dest.writeString(bankBatchNum);
        dest.writeString(bankPostraceNum);
    }
}
