package com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商详支付营销说明
 */
public class PayModesPDPOcpsBean implements Parcelable {
    private String ocpsDetailTitleIconUrl;
    private String ocpsDetailTitleTipsOne;
    private String ocpsDetailTitleTipsTwo;

    public PayModesPDPOcpsBean() {
    }

    protected PayModesPDPOcpsBean(Parcel in) {
        ocpsDetailTitleIconUrl = in.readString();
        ocpsDetailTitleTipsOne = in.readString();
        ocpsDetailTitleTipsTwo = in.readString();
    }

    public String getOcpsDetailTitleIconUrl() {
        return ocpsDetailTitleIconUrl;
    }

    public void setOcpsDetailTitleIconUrl(String ocpsDetailTitleIconUrl) {
        this.ocpsDetailTitleIconUrl = ocpsDetailTitleIconUrl;
    }

    public String getOcpsDetailTitleTipsOne() {
        return ocpsDetailTitleTipsOne;
    }

    public void setOcpsDetailTitleTipsOne(String ocpsDetailTitleTipsOne) {
        this.ocpsDetailTitleTipsOne = ocpsDetailTitleTipsOne;
    }

    public String getOcpsDetailTitleTipsTwo() {
        return ocpsDetailTitleTipsTwo;
    }

    public void setOcpsDetailTitleTipsTwo(String ocpsDetailTitleTipsTwo) {
        this.ocpsDetailTitleTipsTwo = ocpsDetailTitleTipsTwo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ocpsDetailTitleIconUrl);
        dest.writeString(ocpsDetailTitleTipsOne);
        dest.writeString(ocpsDetailTitleTipsTwo);
    }

    public static final Creator<PayModesPDPOcpsBean> CREATOR = new Creator<PayModesPDPOcpsBean>() {
        @Override
        public PayModesPDPOcpsBean createFromParcel(Parcel in) {
            return new PayModesPDPOcpsBean(in);
        }

        @Override
        public PayModesPDPOcpsBean[] newArray(int size) {
            return new PayModesPDPOcpsBean[size];
        }
    };
}
