/*
 * Carries one bank payment record as strings such as bankPayAmount, bankCardId, authNo,
 * extOrderNo, transDate and transTime, alongside a list of RefundBankPayInfo entries. Getters and
 * setters give plain field access. As a Parcelable, it writes thirteen strings in a fixed sequence
 * in writeToParcel and reads them back in the same sequence in the Parcel constructor. Any field
 * added to one side must go into the same slot on the other.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BankPayDetailInfo implements Parcelable {
    private String bankPostraceNum;
    private String transTime;
    private String authNo;
    private String bankSHNum;
    private String bankName;
    private String bankCardId;
    /**
     * The amount is kept as a string and nothing here parses it, so its format is whatever the
     * setter or parcel supplied.
     */
    private String bankPayAmount;
    private String extOrderNo;
    private String transDate;
    private String bankBatchNum;
    private String bankZDNum;
    private String payCode;
    private String payName;
    /**
     * Refund records tied to this payment. getRefundBankPayInfos returns this same list, so
     * callers that modify it modify this object.
     */
    private List<RefundBankPayInfo> refundBankPayInfos;

    public String getBankPostraceNum() {
        return bankPostraceNum;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getAuthNo() {
        return authNo;
    }

    public String getBankSHNum() {
        return bankSHNum;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public String getBankPayAmount() {
        return bankPayAmount;
    }

    public String getExtOrderNo() {
        return extOrderNo;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getBankBatchNum() {
        return bankBatchNum;
    }

    public String getBankZDNum() {
        return bankZDNum;
    }

    public List<RefundBankPayInfo> getRefundBankPayInfos() {
        return refundBankPayInfos;
    }

    public void setBankPostraceNum(String bankPostraceNum) {
        this.bankPostraceNum = bankPostraceNum;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public void setAuthNo(String authNo) {
        this.authNo = authNo;
    }

    public void setBankSHNum(String bankSHNum) {
        this.bankSHNum = bankSHNum;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public void setBankPayAmount(String bankPayAmount) {
        this.bankPayAmount = bankPayAmount;
    }

    public void setExtOrderNo(String extOrderNo) {
        this.extOrderNo = extOrderNo;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public void setBankBatchNum(String bankBatchNum) {
        this.bankBatchNum = bankBatchNum;
    }

    public void setBankZDNum(String bankZDNum) {
        this.bankZDNum = bankZDNum;
    }

    public void setRefundBankPayInfos(List<RefundBankPayInfo> refundBankPayInfos) {
        this.refundBankPayInfos = refundBankPayInfos;
    }

    /**
     * payCode has accessors like the other fields, just declared after them; it is parcelled as
     * the twelfth string.
     */
    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getPayCode() {
        return payCode;
    }

    /**
     * Reads the thirteen strings in writeToParcel's order, ending with payCode and payName.
     */
    protected BankPayDetailInfo(Parcel in) {
        bankPostraceNum = in.readString();
        transTime = in.readString();
        authNo = in.readString();
        bankSHNum = in.readString();
        bankName = in.readString();
        bankCardId = in.readString();
        bankPayAmount = in.readString();
        extOrderNo = in.readString();
        transDate = in.readString();
        bankBatchNum = in.readString();
        bankZDNum = in.readString();
        payCode = in.readString();
        payName = in.readString();
    }

    /**
     * Android finds CREATOR by name. createFromParcel delegates to the Parcel constructor, and
     * newArray only allocates.
     */
    public static final Creator<BankPayDetailInfo> CREATOR = new Creator<BankPayDetailInfo>() {
        @Override
        public BankPayDetailInfo createFromParcel(Parcel in) {
            return new BankPayDetailInfo(in);
        }

        @Override
        public BankPayDetailInfo[] newArray(int size) {
            return new BankPayDetailInfo[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes bankPostraceNum through payName in declaration order. The Parcel constructor must
     * mirror each position, since a Parcel keeps no field names and an inserted write would shift
     * every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankPostraceNum);
        dest.writeString(transTime);
        dest.writeString(authNo);
        dest.writeString(bankSHNum);
        dest.writeString(bankName);
        dest.writeString(bankCardId);
        dest.writeString(bankPayAmount);
        dest.writeString(extOrderNo);
        dest.writeString(transDate);
        dest.writeString(bankBatchNum);
        dest.writeString(bankZDNum);
        dest.writeString(payCode);
        dest.writeString(payName);
    }

}
