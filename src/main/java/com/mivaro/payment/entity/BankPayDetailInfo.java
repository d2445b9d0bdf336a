/*
 * Holds the details of one bank payment as thirteen String fields, such as bankPostraceNum,
 * bankSHNum, bankZDNum, authNo and bankPayAmount, plus a list of RefundBankPayInfo entries. Scalar
 * values stay strings behind plain getters and setters, with no conversion. The class is
 * Parcelable, so an instance can be passed between Android components. writeToParcel and the
 * Parcel constructor must walk the thirteen string fields in one shared order.
 */
package com.mivaro.payment.entity;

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
    private String bankPayAmount;
    private String extOrderNo;
    private String transDate;
    private String bankBatchNum;
    private String bankZDNum;
    private String payCode;
    private String payName;
    /**
     * refundBankPayInfos is filled through its setter. The getter returns that same list
     * reference, so changes a caller makes to it show up in this object.
     */
    private List<RefundBankPayInfo> refundBankPayInfos;

    /**
     * The no-argument constructor leaves every field null, and callers fill it with setters.
     */
    public BankPayDetailInfo() {
    }

    public String getAuthNo() {
        return authNo;
    }

    public String getBankBatchNum() {
        return bankBatchNum;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * bankPayAmount is text, so a value such as "100.00" needs parsing before arithmetic. No
     * format is enforced here.
     */
    public String getBankPayAmount() {
        return bankPayAmount;
    }

    public String getBankPostraceNum() {
        return bankPostraceNum;
    }

    public String getBankSHNum() {
        return bankSHNum;
    }

    public String getBankZDNum() {
        return bankZDNum;
    }

    public String getExtOrderNo() {
        return extOrderNo;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getPayName() {
        return payName;
    }

    public List<RefundBankPayInfo> getRefundBankPayInfos() {
        return refundBankPayInfos;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setAuthNo(String authNo) {
        this.authNo = authNo;
    }

    public void setBankBatchNum(String bankBatchNum) {
        this.bankBatchNum = bankBatchNum;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankPayAmount(String bankPayAmount) {
        this.bankPayAmount = bankPayAmount;
    }

    public void setBankPostraceNum(String bankPostraceNum) {
        this.bankPostraceNum = bankPostraceNum;
    }

    public void setBankSHNum(String bankSHNum) {
        this.bankSHNum = bankSHNum;
    }

    public void setBankZDNum(String bankZDNum) {
        this.bankZDNum = bankZDNum;
    }

    public void setExtOrderNo(String extOrderNo) {
        this.extOrderNo = extOrderNo;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setRefundBankPayInfos(List<RefundBankPayInfo> refundBankPayInfos) {
        this.refundBankPayInfos = refundBankPayInfos;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the strings in field declaration order, from bankPostraceNum to payName. A null field
     * is written as a null string and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bankPostraceNum);
        dest.writeString(this.transTime);
        dest.writeString(this.authNo);
        dest.writeString(this.bankSHNum);
        dest.writeString(this.bankName);
        dest.writeString(this.bankCardId);
        dest.writeString(this.bankPayAmount);
        dest.writeString(this.extOrderNo);
        dest.writeString(this.transDate);
        dest.writeString(this.bankBatchNum);
        dest.writeString(this.bankZDNum);
        dest.writeString(this.payCode);
        dest.writeString(this.payName);
    }

    /**
     * Reads the thirteen strings in exactly the order writeToParcel writes them. Inserting a field
     * in one method but not the other shifts every later value, for example moving authNo's text
     * into bankSHNum.
     */
    protected BankPayDetailInfo(Parcel in) {
        this.bankPostraceNum = in.readString();
        this.transTime = in.readString();
        this.authNo = in.readString();
        this.bankSHNum = in.readString();
        this.bankName = in.readString();
        this.bankCardId = in.readString();
        this.bankPayAmount = in.readString();
        this.extOrderNo = in.readString();
        this.transDate = in.readString();
        this.bankBatchNum = in.readString();
        this.bankZDNum = in.readString();
        this.payCode = in.readString();
        this.payName = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays from a Parcel. It delegates to
     * the protected Parcel constructor.
     */
    public static final Parcelable.Creator<BankPayDetailInfo> CREATOR = new Parcelable.Creator<BankPayDetailInfo>() {
        @Override
        public BankPayDetailInfo createFromParcel(Parcel source) {
            return new BankPayDetailInfo(source);
        }

        @Override
        public BankPayDetailInfo[] newArray(int size) {
            return new BankPayDetailInfo[size];
        }
    };
}
