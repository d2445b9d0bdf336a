package com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 单击支付失败明细
 */
public class SingleClickPayFailInfoList implements Parcelable {
    private String cyclePayFaiDesc;
    private String cyclePayFailChannel;

    public SingleClickPayFailInfoList() {
    }

    protected SingleClickPayFailInfoList(Parcel in) {
        cyclePayFaiDesc = in.readString();
        cyclePayFailChannel = in.readString();
    }

    public String getCyclePayFaiDesc() {
        return cyclePayFaiDesc;
    }

    public void setCyclePayFaiDesc(String cyclePayFaiDesc) {
        this.cyclePayFaiDesc = cyclePayFaiDesc;
    }

    public String getCyclePayFailChannel() {
        return cyclePayFailChannel;
    }

    public void setCyclePayFailChannel(String cyclePayFailChannel) {
        this.cyclePayFailChannel = cyclePayFailChannel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cyclePayFaiDesc);
        dest.writeString(cyclePayFailChannel);
    }

    public static final Creator<SingleClickPayFailInfoList> CREATOR = new Creator<SingleClickPayFailInfoList>() {
        @Override
        public SingleClickPayFailInfoList createFromParcel(Parcel in) {
            return new SingleClickPayFailInfoList(in);
        }

        @Override
        public SingleClickPayFailInfoList[] newArray(int size) {
            return new SingleClickPayFailInfoList[size];
        }
    };
}
