/*
 * Parcelable record of a refund: the refund serial, the original transaction serial, the amount,
 * and the bank's batch and trace numbers, all kept as strings. An instance can be built empty and
 * filled through setters, or rebuilt from a Parcel through CREATOR. writeToParcel and the Parcel
 * constructor share one field order, so any new field must be added at the same position in both.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RefundBankPayInfo implements Parcelable {
    /**
     * 退款流水号
     */
    private String refundOrderId;
    /**
     *原交易流水号
     */
    private String oldOrderId;
    /**
     *退款金额
     */
    private String refundAmount;
    /**
     * 银行方的批次号
     */
    private String bankBatchNum;
    /**
     *银行方的交易流水号
     */
    private String bankPostraceNum;

    /**
     * Leaves every field null, so a fresh instance written to a Parcel sends five nulls, which
     * read back as null.
     */
    public RefundBankPayInfo() {

    }

    /**
     * Reads in the exact order writeToParcel writes. A mismatch would swap values silently,
     * because all five fields are strings and no type check would fail.
     */
    protected RefundBankPayInfo(Parcel in) {
        refundOrderId = in.readString();
        oldOrderId = in.readString();
        refundAmount = in.readString();
        bankBatchNum = in.readString();
        bankPostraceNum = in.readString();
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(refundOrderId);
        parcel.writeString(oldOrderId);
        parcel.writeString(refundAmount);
        parcel.writeString(bankBatchNum);
        parcel.writeString(bankPostraceNum);
    }
}
