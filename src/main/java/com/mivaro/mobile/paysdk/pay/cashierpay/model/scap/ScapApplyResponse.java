package com.mivaro.mobile.paysdk.pay.cashierpay.model.scap;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 证书申请返回
 */
public class ScapApplyResponse implements Parcelable {
    private String cerReqId;
    private String dn;
    private String sn;

    public ScapApplyResponse() {
    }

    protected ScapApplyResponse(Parcel in) {
        cerReqId = in.readString();
        dn = in.readString();
        sn = in.readString();
    }

    public String getCerReqId() {
        return cerReqId;
    }

    public void setCerReqId(String cerReqId) {
        this.cerReqId = cerReqId;
    }

    public String getDn() {
        return dn;
    }

    public void setDn(String dn) {
        this.dn = dn;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cerReqId);
        dest.writeString(dn);
        dest.writeString(sn);
    }

    public static final Creator<ScapApplyResponse> CREATOR = new Creator<ScapApplyResponse>() {
        @Override
        public ScapApplyResponse createFromParcel(Parcel in) {
            return new ScapApplyResponse(in);
        }

        @Override
        public ScapApplyResponse[] newArray(int size) {
            return new ScapApplyResponse[size];
        }
    };
}
