/*
 * Adds three text fields to the inherited money and date and carries all five through a Parcel.
 * The parcel layout is money and date, written and read by the parent class, followed by orgRefNo,
 * banKCardNo and bankName. The own writeToParcel, Parcel constructor and CREATOR keep this order
 * on both sides.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.bank;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class CCBRefundParams extends BaseRefundParams implements Parcelable {
    private String orgRefNo;
    private String banKCardNo;
    private String bankName;

    public CCBRefundParams() {
    }

    @Override
    public String toString() {
        // Lists only the three fields declared here. The inherited money and date do not appear in
        // the output.
        return "CCBRefundParams{" +
                "orgRefNo='" + orgRefNo + '\'' +
                ", banKCardNo='" + banKCardNo + '\'' +
                ", bankName='" + bankName + '\'' +
                '}';
    }

    public String getBanKCardNo() {
        return banKCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getOrgRefNo() {
        return orgRefNo;
    }

    public void setBanKCardNo(String banKCardNo) {
        this.banKCardNo = banKCardNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setOrgRefNo(String orgRefNo) {
        this.orgRefNo = orgRefNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's two strings go first, so the constructor below must call super(in) before
        // it reads any field of its own.
        super.writeToParcel(dest, flags);
        dest.writeString(this.orgRefNo);
        dest.writeString(this.banKCardNo);
        dest.writeString(this.bankName);
    }

    protected CCBRefundParams(Parcel in) {
        // super(in) reads money and date, which moves the parcel position to orgRefNo.
        super(in);
        this.orgRefNo = in.readString();
        this.banKCardNo = in.readString();
        this.bankName = in.readString();
    }

    /**
     * A separate CREATOR is needed because the parent's CREATOR would build a plain
     * BaseRefundParams and ignore the three extra strings.
     */
    public static final Creator<CCBRefundParams> CREATOR = new Creator<CCBRefundParams>() {
        @Override
        public CCBRefundParams createFromParcel(Parcel source) {
            return new CCBRefundParams(source);
        }

        @Override
        public CCBRefundParams[] newArray(int size) {
            return new CCBRefundParams[size];
        }
    };
}
