/*
 * Adds one text field, qrCodeParam, to the inherited money and date and carries all three through
 * a Parcel. The parent writes and reads money and date first, then this class appends or reads
 * qrCodeParam. The class's own CREATOR makes sure that unparcelling produces this subclass.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.bank;

import android.os.Parcel;

@Deprecated
public class WxAliPayRefundParams extends BaseRefundParams {
    private String qrCodeParam;

    public WxAliPayRefundParams() {
    }

    public String getQrCodeParam() {
        return qrCodeParam;
    }

    public void setQrCodeParam(String qrCodeParam) {
        this.qrCodeParam = qrCodeParam;
    }

    @Override
    public String toString() {
        // Prints only qrCodeParam and leaves out the inherited money and date.
        return "WxAliPayRefundParams{" +
                "qrCodeParam='" + qrCodeParam + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields are written before qrCodeParam, and the Parcel constructor below
        // relies on that order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.qrCodeParam);
    }

    protected WxAliPayRefundParams(Parcel in) {
        // super(in) consumes money and date, so the next string read is qrCodeParam.
        super(in);
        this.qrCodeParam = in.readString();
    }

    /**
     * Its own CREATOR is needed because the parent's CREATOR would build a BaseRefundParams and
     * leave qrCodeParam unread.
     */
    public static final Creator<WxAliPayRefundParams> CREATOR = new Creator<WxAliPayRefundParams>() {
        @Override
        public WxAliPayRefundParams createFromParcel(Parcel source) {
            return new WxAliPayRefundParams(source);
        }

        @Override
        public WxAliPayRefundParams[] newArray(int size) {
            return new WxAliPayRefundParams[size];
        }
    };
}
