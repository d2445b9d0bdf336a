package com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 单击支付开通引导
 */
public class SingleClickPayLeadInfo implements Parcelable {
    private String openSingleClickRtnCouponLink;
    private String openSingleClickRtnSaleLink;
    private String singleClickGuideMsg;
    private String singleClickPayDetailLink;
    private String singleClickPayUserAgreement;

    public SingleClickPayLeadInfo() {
    }

    protected SingleClickPayLeadInfo(Parcel in) {
        openSingleClickRtnCouponLink = in.readString();
        openSingleClickRtnSaleLink = in.readString();
        singleClickGuideMsg = in.readString();
        singleClickPayDetailLink = in.readString();
        singleClickPayUserAgreement = in.readString();
    }

    public String getOpenSingleClickRtnCouponLink() {
        return openSingleClickRtnCouponLink;
    }

    public void setOpenSingleClickRtnCouponLink(String openSingleClickRtnCouponLink) {
        this.openSingleClickRtnCouponLink = openSingleClickRtnCouponLink;
    }

    public String getOpenSingleClickRtnSaleLink() {
        return openSingleClickRtnSaleLink;
    }

    public void setOpenSingleClickRtnSaleLink(String openSingleClickRtnSaleLink) {
        this.openSingleClickRtnSaleLink = openSingleClickRtnSaleLink;
    }

    public String getSingleClickGuideMsg() {
        return singleClickGuideMsg;
    }

    public void setSingleClickGuideMsg(String singleClickGuideMsg) {
        this.singleClickGuideMsg = singleClickGuideMsg;
    }

    public String getSingleClickPayDetailLink() {
        return singleClickPayDetailLink;
    }

    public void setSingleClickPayDetailLink(String singleClickPayDetailLink) {
        this.singleClickPayDetailLink = singleClickPayDetailLink;
    }

    public String getSingleClickPayUserAgreement() {
        return singleClickPayUserAgreement;
    }

    public void setSingleClickPayUserAgreement(String singleClickPayUserAgreement) {
        this.singleClickPayUserAgreement = singleClickPayUserAgreement;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(openSingleClickRtnCouponLink);
        dest.writeString(openSingleClickRtnSaleLink);
        dest.writeString(singleClickGuideMsg);
        dest.writeString(singleClickPayDetailLink);
        dest.writeString(singleClickPayUserAgreement);
    }

    public static final Creator<SingleClickPayLeadInfo> CREATOR = new Creator<SingleClickPayLeadInfo>() {
        @Override
        public SingleClickPayLeadInfo createFromParcel(Parcel in) {
            return new SingleClickPayLeadInfo(in);
        }

        @Override
        public SingleClickPayLeadInfo[] newArray(int size) {
            return new SingleClickPayLeadInfo[size];
        }
    };
}
