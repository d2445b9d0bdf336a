package com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 单击支付成功信息
 */
public class SingleClickPaySuccessInfo implements Parcelable {
    private String finalPayChannel;
    private String promotionDesc;

    public SingleClickPaySuccessInfo() {
    }

    protected SingleClickPaySuccessInfo(Parcel in) {
        finalPayChannel = in.readString();
        promotionDesc = in.readString();
    }

    public String getFinalPayChannel() {
        return finalPayChannel;
    }

    public void setFinalPayChannel(String finalPayChannel) {
        this.finalPayChannel = finalPayChannel;
    }

    public String getPromotionDesc() {
        return promotionDesc;
    }

    public void setPromotionDesc(String promotionDesc) {
        this.promotionDesc = promotionDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(finalPayChannel);
        dest.writeString(promotionDesc);
    }

    public static final Creator<SingleClickPaySuccessInfo> CREATOR = new Creator<SingleClickPaySuccessInfo>() {
        @Override
        public SingleClickPaySuccessInfo createFromParcel(Parcel in) {
            return new SingleClickPaySuccessInfo(in);
        }

        @Override
        public SingleClickPaySuccessInfo[] newArray(int size) {
            return new SingleClickPaySuccessInfo[size];
        }
    };
}
