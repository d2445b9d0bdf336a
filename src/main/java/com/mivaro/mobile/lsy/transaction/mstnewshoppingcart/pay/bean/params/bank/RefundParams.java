/*
 * Holds six text fields describing a paid order: method code, paid money, pay date, order code,
 * card number and bank name. It passes them through a Parcel. It does not extend BaseRefundParams,
 * so its parcel layout is only these six strings, in declaration order. Its setters return this so
 * that they can be chained, for example new
 * RefundParams().setPayMethodCode(code).setPaidMoney("20.00"). No field is checked or parsed.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.bank;

import android.os.Parcel;
import android.os.Parcelable;

public class RefundParams implements Parcelable {
    private String payMethodCode;
    private String paidMoney;
    private String payDate;
    private String payOrderCode;
    private String banKCardNo;
    private String bankName;

    /**
     * Leaves all six fields null. Nulls pass through the parcel unchanged.
     */
    public RefundParams() {
    }

    public String getBanKCardNo() {
        return banKCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getPaidMoney() {
        return paidMoney;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getPayMethodCode() {
        return payMethodCode;
    }

    public String getPayOrderCode() {
        return payOrderCode;
    }

    /**
     * Like every setter here, it returns this to allow chaining.
     */
    public RefundParams setBanKCardNo(String banKCardNo) {
        this.banKCardNo = banKCardNo;
        return this;
    }

    public RefundParams setBankName(String bankName) {
        this.bankName = bankName;
        return this;
    }

    public RefundParams setPaidMoney(String paidMoney) {
        this.paidMoney = paidMoney;
        return this;
    }

    public RefundParams setPayDate(String payDate) {
        this.payDate = payDate;
        return this;
    }

    public RefundParams setPayMethodCode(String payMethodCode) {
        this.payMethodCode = payMethodCode;
        return this;
    }

    public RefundParams setPayOrderCode(String payOrderCode) {
        this.payOrderCode = payOrderCode;
        return this;
    }

    @Override
    public String toString() {
        // Lists all six fields in the same order that they are parcelled.
        return "RefundParams{" +
                "payMethodCode='" + payMethodCode + '\'' +
                ", paidMoney='" + paidMoney + '\'' +
                ", payDate='" + payDate + '\'' +
                ", payOrderCode='" + payOrderCode + '\'' +
                ", banKCardNo='" + banKCardNo + '\'' +
                ", bankName='" + bankName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payMethodCode);
        dest.writeString(this.paidMoney);
        dest.writeString(this.payDate);
        dest.writeString(this.payOrderCode);
        dest.writeString(this.banKCardNo);
        dest.writeString(this.bankName);
    }

    /**
     * Reads in exactly the order that writeToParcel wrote. Reordering one side only would swap
     * values between fields, for example card number and bank name.
     */
    protected RefundParams(Parcel in) {
        this.payMethodCode = in.readString();
        this.paidMoney = in.readString();
        this.payDate = in.readString();
        this.payOrderCode = in.readString();
        this.banKCardNo = in.readString();
        this.bankName = in.readString();
    }

    /**
     * Needed by Parcelable so the platform can rebuild instances and arrays of this type from a
     * Parcel.
     */
    public static final Creator<RefundParams> CREATOR = new Creator<RefundParams>() {
        @Override
        public RefundParams createFromParcel(Parcel source) {
            return new RefundParams(source);
        }

        @Override
        public RefundParams[] newArray(int size) {
            return new RefundParams[size];
        }
    };
}
