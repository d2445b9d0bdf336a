package com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 实名营销
 */
public class RealAuthActivityInfo implements Parcelable {
    private String realAuthCouponDesc;
    private String realAuthCouponUrl;

    public RealAuthActivityInfo() {
    }

    protected RealAuthActivityInfo(Parcel in) {
        realAuthCouponDesc = in.readString();
        realAuthCouponUrl = in.readString();
    }

    public String getRealAuthCouponDesc() {
        return realAuthCouponDesc;
    }

    public void setRealAuthCouponDesc(String realAuthCouponDesc) {
        this.realAuthCouponDesc = realAuthCouponDesc;
    }

    public String getRealAuthCouponUrl() {
        return realAuthCouponUrl;
    }

    public void setRealAuthCouponUrl(String realAuthCouponUrl) {
        this.realAuthCouponUrl = realAuthCouponUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realAuthCouponDesc);
        dest.writeString(realAuthCouponUrl);
    }

    public static final Creator<RealAuthActivityInfo> CREATOR = new Creator<RealAuthActivityInfo>() {
        @Override
        public RealAuthActivityInfo createFromParcel(Parcel in) {
            return new RealAuthActivityInfo(in);
        }

        @Override
        public RealAuthActivityInfo[] newArray(int size) {
            return new RealAuthActivityInfo[size];
        }
    };
}
