package com.mivaro.mobile.paysdk.pay.cashierpay.model.pay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 支付成功后的引导
 */
public class PayLeadInfo implements Parcelable {
    private String leadType;
    private String nineElementGuideUrl;

    public PayLeadInfo() {
    }

    protected PayLeadInfo(Parcel in) {
        leadType = in.readString();
        nineElementGuideUrl = in.readString();
    }

    public String getLeadType() {
        return leadType;
    }

    public void setLeadType(String leadType) {
        this.leadType = leadType;
    }

    public String getNineElementGuideUrl() {
        return nineElementGuideUrl;
    }

    public void setNineElementGuideUrl(String nineElementGuideUrl) {
        this.nineElementGuideUrl = nineElementGuideUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(leadType);
        dest.writeString(nineElementGuideUrl);
    }

    public static final Creator<PayLeadInfo> CREATOR = new Creator<PayLeadInfo>() {
        @Override
        public PayLeadInfo createFromParcel(Parcel in) {
            return new PayLeadInfo(in);
        }

        @Override
        public PayLeadInfo[] newArray(int size) {
            return new PayLeadInfo[size];
        }
    };
}
