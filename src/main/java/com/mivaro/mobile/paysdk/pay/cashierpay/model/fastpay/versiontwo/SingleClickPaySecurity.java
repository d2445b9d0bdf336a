package com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 单击支付的安全校验方式
 */
public class SingleClickPaySecurity implements Parcelable {
    private SingleClickPayPwdInfo ocpayPwd;
    private SingleClickPaySmsInfo ocpaySms;
    private String securityType;

    public SingleClickPaySecurity() {
    }

    protected SingleClickPaySecurity(Parcel in) {
        ocpayPwd = in.readParcelable(SingleClickPayPwdInfo.class.getClassLoader());
        ocpaySms = in.readParcelable(SingleClickPaySmsInfo.class.getClassLoader());
        securityType = in.readString();
    }

    public SingleClickPayPwdInfo getOcpayPwd() {
        return ocpayPwd;
    }

    public void setOcpayPwd(SingleClickPayPwdInfo ocpayPwd) {
        this.ocpayPwd = ocpayPwd;
    }

    public SingleClickPaySmsInfo getOcpaySms() {
        return ocpaySms;
    }

    public void setOcpaySms(SingleClickPaySmsInfo ocpaySms) {
        this.ocpaySms = ocpaySms;
    }

    public String getSecurityType() {
        return securityType;
    }

    public void setSecurityType(String securityType) {
        this.securityType = securityType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(ocpayPwd, flags);
        dest.writeParcelable(ocpaySms, flags);
        dest.writeString(securityType);
    }

    public static final Creator<SingleClickPaySecurity> CREATOR = new Creator<SingleClickPaySecurity>() {
        @Override
        public SingleClickPaySecurity createFromParcel(Parcel in) {
            return new SingleClickPaySecurity(in);
        }

        @Override
        public SingleClickPaySecurity[] newArray(int size) {
            return new SingleClickPaySecurity[size];
        }
    };
}
