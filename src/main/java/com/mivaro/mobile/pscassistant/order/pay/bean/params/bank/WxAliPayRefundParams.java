/*
 * Adds a QR code parameter string to the base refund parameters and parcels it after the inherited
 * money and date. It inherits Parcelable from the base rather than restating it, and supplies its
 * own CREATOR so unparcelling gives this subclass.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.params.bank;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class WxAliPayRefundParams extends BaseRefundParams {
    private String qrCodeParam;

    public String getQrCodeParam() {
        return qrCodeParam;
    }

    public void setQrCodeParam(String qrCodeParam) {
        this.qrCodeParam = qrCodeParam;
    }

    @Override
    public String toString() {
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
        // Base fields go first because the constructor calls super(in) before reading qrCodeParam.
        super.writeToParcel(dest, flags);
        dest.writeString(this.qrCodeParam);
    }

    public WxAliPayRefundParams() {
    }

    protected WxAliPayRefundParams(Parcel in) {
        super(in);
        this.qrCodeParam = in.readString();
    }

    public static final Parcelable.Creator<WxAliPayRefundParams> CREATOR = new Parcelable.Creator<WxAliPayRefundParams>() {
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
