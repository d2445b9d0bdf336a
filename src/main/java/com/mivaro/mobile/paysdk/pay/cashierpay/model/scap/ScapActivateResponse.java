package com.mivaro.mobile.paysdk.pay.cashierpay.model.scap;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 证书激活返回
 */
public class ScapActivateResponse implements Parcelable {
    private String signCertPem;

    public ScapActivateResponse() {
    }

    protected ScapActivateResponse(Parcel in) {
        signCertPem = in.readString();
    }

    public String getSignCertPem() {
        return signCertPem;
    }

    public void setSignCertPem(String signCertPem) {
        this.signCertPem = signCertPem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(signCertPem);
    }

    public static final Creator<ScapActivateResponse> CREATOR = new Creator<ScapActivateResponse>() {
        @Override
        public ScapActivateResponse createFromParcel(Parcel in) {
            return new ScapActivateResponse(in);
        }

        @Override
        public ScapActivateResponse[] newArray(int size) {
            return new ScapActivateResponse[size];
        }
    };
}
