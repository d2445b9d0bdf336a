/*
 * Extends the base refund parameters with an original reference number, a card number and a bank
 * name, parcelling them after the inherited money and date. Writing calls super.writeToParcel and
 * then adds three strings. Reading calls super(in) and then reads the same three strings, so both
 * sides must change together.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.params.bank;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class CCBRefundParams extends BaseRefundParams implements Parcelable{
    private String orgRefNo;
    private String banKCardNo;
    private String bankName;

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
    public String toString() {
        return "CCBRefundParams{" +
                "orgRefNo='" + orgRefNo + '\'' +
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
        // Must come first, because the Parcel constructor calls super(in) before reading orgRefNo,
        // so the base fields have to lead the stream.
        super.writeToParcel(dest, flags);
        dest.writeString(this.orgRefNo);
        dest.writeString(this.banKCardNo);
        dest.writeString(this.bankName);
    }

    public CCBRefundParams() {
    }

    protected CCBRefundParams(Parcel in) {
        super(in);
        this.orgRefNo = in.readString();
        this.banKCardNo = in.readString();
        this.bankName = in.readString();
    }

    /**
     * This CREATOR hides the base one, so unparcelling through CCBRefundParams.CREATOR yields the
     * subclass with all five fields filled.
     */
    public static final Parcelable.Creator<CCBRefundParams> CREATOR = new Parcelable.Creator<CCBRefundParams>() {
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
