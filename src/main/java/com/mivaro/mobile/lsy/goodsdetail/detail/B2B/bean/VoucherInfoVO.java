/*
 * Carries the details of one voucher as four strings: amount, time, label and type. Three setters
 * return this for chaining, while setVoucherType returns void, so a chain has to end with it or
 * before it. The fields are parceled in declaration order and read back in the same order through
 * CREATOR. toString prints each value in single quotes.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VoucherInfoVO implements Parcelable {
    /**
     * The amount is kept as text, so any arithmetic on it needs the caller to parse it first.
     */
    private String voucherAmount;
    private String voucherTime;
    private String voucherLabel;
    private String voucherType;

    public VoucherInfoVO() {
    }

    public String getVoucherAmount() {
        return voucherAmount;
    }

    public String getVoucherLabel() {
        return voucherLabel;
    }

    public String getVoucherTime() {
        return voucherTime;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public VoucherInfoVO setVoucherAmount(String voucherAmount) {
        this.voucherAmount = voucherAmount;
        return this;
    }

    public VoucherInfoVO setVoucherLabel(String voucherLabel) {
        this.voucherLabel = voucherLabel;
        return this;
    }

    public VoucherInfoVO setVoucherTime(String voucherTime) {
        this.voucherTime = voucherTime;
        return this;
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

    @Override
    public String toString() {
        return "VoucherInfoVO{" +
                "voucherAmount='" + voucherAmount + '\'' +
                ", voucherTime='" + voucherTime + '\'' +
                ", voucherLabel='" + voucherLabel + '\'' +
                ", voucherType='" + voucherType + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor's reads, because a field added to only one
        // side shifts every later read by one place.
        dest.writeString(this.voucherAmount);
        dest.writeString(this.voucherTime);
        dest.writeString(this.voucherLabel);
        dest.writeString(this.voucherType);
    }

    protected VoucherInfoVO(Parcel in) {
        this.voucherAmount = in.readString();
        this.voucherTime = in.readString();
        this.voucherLabel = in.readString();
        this.voucherType = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR when unparceling, so it must stay public,
     * static and named exactly this.
     */
    public static final Parcelable.Creator<VoucherInfoVO> CREATOR = new Parcelable.Creator<VoucherInfoVO>() {
        @Override
        public VoucherInfoVO createFromParcel(Parcel source) {
            return new VoucherInfoVO(source);
        }

        @Override
        public VoucherInfoVO[] newArray(int size) {
            return new VoucherInfoVO[size];
        }
    };
}
