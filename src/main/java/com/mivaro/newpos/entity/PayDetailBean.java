/*
 * Holds one payment-method entry as fifteen string fields and lets it travel between Android
 * components as a Parcel. writeToParcel writes every field in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence, so the two lists
 * must stay aligned. No value is parsed or checked here: amounts, times and flags are kept as raw
 * strings exactly as they were set.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 支付方式详情
 */


public class PayDetailBean implements Parcelable{

    /**
     * Android looks up this factory by the exact name CREATOR to rebuild instances.
     * createFromParcel hands off to the protected Parcel constructor, and newArray only allocates
     * an array of null slots.
     */
    public static final Creator<PayDetailBean> CREATOR = new Creator<PayDetailBean>() {
        @Override
        public PayDetailBean createFromParcel(Parcel source) {
            return new PayDetailBean(source);
        }

        @Override
        public PayDetailBean[] newArray(int size) {
            return new PayDetailBean[size];
        }
    };

    /**
     * 虚拟支付方式
     */
    private String parentPayCode;
    private String payCode;
    private String payName;

    /**
     * 真实支付方式
     */
    private String realPayName;
    private String payFlag;
    /**
     * The amount is kept as text, so any arithmetic or formatting is left to callers.
     */
    private String payAmount;

    /**
     * 银行卡分类代码
     */
    private String bankTypeCode;

    /**
     * 原相应支付代码
     */
    private String oldAccountType;

    /**
     * 银行卡分类名称
     */
    private String bankTypeName;

    private String cardNo;

    private String originalPayCode;

    private String payTime;

    private String payMemo;

    private String payNo;

    private String roundOnCent;

    public String getBankTypeCode() {
        return bankTypeCode;
    }

    public String getBankTypeName() {
        return bankTypeName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getOldAccountType() {
        return oldAccountType;
    }

    public String getOriginalPayCode() {
        return originalPayCode;
    }

    public String getParentPayCode() {
        return parentPayCode;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getPayFlag() {
        return payFlag;
    }

    public String getPayMemo() {
        return payMemo;
    }

    public String getPayName() {
        return payName;
    }

    public String getPayNo() {
        return payNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getRealPayName() {
        return realPayName;
    }

    public String getRoundOnCent() {
        return roundOnCent;
    }

    public void setBankTypeCode(String bankTypeCode) {
        this.bankTypeCode = bankTypeCode;
    }

    public void setBankTypeName(String bankTypeName) {
        this.bankTypeName = bankTypeName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setOldAccountType(String oldAccountType) {
        this.oldAccountType = oldAccountType;
    }

    public void setOriginalPayCode(String originalPayCode) {
        this.originalPayCode = originalPayCode;
    }

    public void setParentPayCode(String parentPayCode) {
        this.parentPayCode = parentPayCode;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }

    public void setPayMemo(String payMemo) {
        this.payMemo = payMemo;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setRealPayName(String realPayName) {
        this.realPayName = realPayName;
    }

    public void setRoundOnCent(String roundOnCent) {
        this.roundOnCent = roundOnCent;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors, which is true because only
        // strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is written as a string, nulls included, in the order parentPayCode through
        // roundOnCent. Adding, removing or reordering a field here needs the same change in the
        // Parcel constructor, or every later field would be read into the wrong slot.
        dest.writeString(this.parentPayCode);
        dest.writeString(this.payCode);
        dest.writeString(this.payName);
        dest.writeString(this.realPayName);
        dest.writeString(this.payFlag);
        dest.writeString(this.payAmount);
        dest.writeString(this.bankTypeCode);
        dest.writeString(this.oldAccountType);
        dest.writeString(this.bankTypeName);
        dest.writeString(this.cardNo);
        dest.writeString(this.originalPayCode);
        dest.writeString(this.payTime);
        dest.writeString(this.payMemo);
        dest.writeString(this.payNo);
        dest.writeString(this.roundOnCent);
    }

    /**
     * Empty instance for code that fills the fields through the setters; every field starts as
     * null.
     */
    public PayDetailBean(){}
    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; a null written for a
     * field comes back as null.
     */
    protected PayDetailBean(Parcel in) {
        this.parentPayCode = in.readString();
        this.payCode = in.readString();
        this.payName = in.readString();
        this.realPayName = in.readString();
        this.payFlag = in.readString();
        this.payAmount = in.readString();
        this.bankTypeCode = in.readString();
        this.oldAccountType = in.readString();
        this.bankTypeName = in.readString();
        this.cardNo = in.readString();
        this.originalPayCode = in.readString();
        this.payTime = in.readString();
        this.payMemo = in.readString();
        this.payNo = in.readString();
        this.roundOnCent = in.readString();
    }
}
