package com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 单击支付信息
 */
public class SingleClickPayInfo implements Parcelable {
    private String singleClickPayDetailLink;
    private String singleClickPaySerialNo;
    private String singleClickPayUserAgreement;
    private String singleClickPayValidateType;
    private String singlePaySuccessUrl;
    private String singleClickPayScene;
    private String singleClickPayTips;

    public SingleClickPayInfo() {
    }

    protected SingleClickPayInfo(Parcel in) {
        singleClickPayDetailLink = in.readString();
        singleClickPaySerialNo = in.readString();
        singleClickPayUserAgreement = in.readString();
        singleClickPayValidateType = in.readString();
        singlePaySuccessUrl = in.readString();
        singleClickPayScene = in.readString();
        singleClickPayTips = in.readString();
    }

    public String getSingleClickPayDetailLink() {
        return singleClickPayDetailLink;
    }

    public void setSingleClickPayDetailLink(String singleClickPayDetailLink) {
        this.singleClickPayDetailLink = singleClickPayDetailLink;
    }

    public String getSingleClickPaySerialNo() {
        return singleClickPaySerialNo;
    }

    public void setSingleClickPaySerialNo(String singleClickPaySerialNo) {
        this.singleClickPaySerialNo = singleClickPaySerialNo;
    }

    public String getSingleClickPayUserAgreement() {
        return singleClickPayUserAgreement;
    }

    public void setSingleClickPayUserAgreement(String singleClickPayUserAgreement) {
        this.singleClickPayUserAgreement = singleClickPayUserAgreement;
    }

    public String getSingleClickPayValidateType() {
        return singleClickPayValidateType;
    }

    public void setSingleClickPayValidateType(String singleClickPayValidateType) {
        this.singleClickPayValidateType = singleClickPayValidateType;
    }

    public String getSinglePaySuccessUrl() {
        return singlePaySuccessUrl;
    }

    public void setSinglePaySuccessUrl(String singlePaySuccessUrl) {
        this.singlePaySuccessUrl = singlePaySuccessUrl;
    }

    public String getSingleClickPayScene() {
        return singleClickPayScene;
    }

    public void setSingleClickPayScene(String singleClickPayScene) {
        this.singleClickPayScene = singleClickPayScene;
    }

    public String getSingleClickPayTips() {
        return singleClickPayTips;
    }

    public void setSingleClickPayTips(String singleClickPayTips) {
        this.singleClickPayTips = singleClickPayTips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(singleClickPayDetailLink);
        dest.writeString(singleClickPaySerialNo);
        dest.writeString(singleClickPayUserAgreement);
        dest.writeString(singleClickPayValidateType);
        dest.writeString(singlePaySuccessUrl);
        dest.writeString(singleClickPayScene);
        dest.writeString(singleClickPayTips);
    }

    public static final Creator<SingleClickPayInfo> CREATOR = new Creator<SingleClickPayInfo>() {
        @Override
        public SingleClickPayInfo createFromParcel(Parcel in) {
            return new SingleClickPayInfo(in);
        }

        @Override
        public SingleClickPayInfo[] newArray(int size) {
            return new SingleClickPayInfo[size];
        }
    };
}
