/*
 * Describes one payment line, with amount, type code, card number, code and name, plus an optional
 * list of bank payment details. Only the five strings go into a Parcel; the list is held in memory
 * only.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PayAllInfo implements Parcelable {

    /**
     * Leaves all fields null, including the bank detail list.
     */
    public PayAllInfo() {

    }

    /**
     * 付款金额
     */
    private String payAmount;
    /**
     * 付款类型代码
     * 11:现金
     * 13:一卡通
     * 21:找我转账
     */
    private String payCardType;
    /**
     * 付款卡号
     */
    private String payCardId;
    /**
     * 付款代码
     */
    private String payCode;
    /**
     * 付款名称
     */
    private String payName;

    // not written to the parcel
    private List<BankPayDetailInfo> bankPayDetailInfo;

    /**
     * After an object passes through a Parcel this returns null, because the Parcel constructor
     * never sets the list. Callers reading an unparcelled copy must handle that.
     */
    public List<BankPayDetailInfo> getBankPayDetailInfo() {
        return bankPayDetailInfo;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayCardId() {
        return payCardId;
    }

    public String getPayCardType() {
        return payCardType;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getPayName() {
        return payName;
    }

    public void setBankPayDetailInfo(List<BankPayDetailInfo> bankPayDetailInfo) {
        this.bankPayDetailInfo = bankPayDetailInfo;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayCardId(String payCardId) {
        this.payCardId = payCardId;
    }

    public void setPayCardType(String payCardType) {
        this.payCardType = payCardType;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(payAmount);
        parcel.writeString(payCardType);
        parcel.writeString(payCardId);
        parcel.writeString(payCode);
        parcel.writeString(payName);
    }

    protected PayAllInfo(Parcel in) {
        payAmount = in.readString();
        payCardType = in.readString();
        payCardId = in.readString();
        payCode = in.readString();
        payName = in.readString();
    }

    /**
     * Platform hook that rebuilds instances with the Parcel constructor.
     */
    public static final Creator<PayAllInfo> CREATOR = new Creator<PayAllInfo>() {
        @Override
        public PayAllInfo createFromParcel(Parcel in) {
            return new PayAllInfo(in);
        }

        @Override
        public PayAllInfo[] newArray(int size) {
            return new PayAllInfo[size];
        }
    };
}
