/*
 * Describes one refund by pay method code, paid amount, pay date, pay order code, card number and
 * bank name, all as strings, and carries them between components as a Parcelable. Unlike the
 * deprecated classes, it stands alone rather than extending BaseRefundParams. Its setters return
 * this, so a request can be built in one chained expression. writeToParcel and the Parcel
 * constructor share one fixed field order.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.params.bank;

import android.os.Parcel;
import android.os.Parcelable;

public class RefundParams implements Parcelable {
    /**
     * Every field starts null, and none has to be set before parcelling, since writeString accepts
     * null.
     */
    private String payMethodCode;
    private String paidMoney;
    private String payDate;
    private String payOrderCode;
    private String banKCardNo;
    private String bankName;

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
     * Each setter returns the same instance. For example, new
     * RefundParams().setPaidMoney(amount).setPayMethodCode(code) builds and fills one object.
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

    public RefundParams() {
    }

    protected RefundParams(Parcel in) {
        this.payMethodCode = in.readString();
        this.paidMoney = in.readString();
        this.payDate = in.readString();
        this.payOrderCode = in.readString();
        this.banKCardNo = in.readString();
        this.bankName = in.readString();
    }

    /**
     * Rebuilds an instance through the protected Parcel constructor; newArray returns a
     * null-filled array of the requested size.
     */
    public static final Parcelable.Creator<RefundParams> CREATOR = new Parcelable.Creator<RefundParams>() {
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
