package com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 支付后抽奖信息
 */
public class PaySdkLotteryInfo implements Parcelable {

    public PaySdkLotteryInfo() {
    }

    protected PaySdkLotteryInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<PaySdkLotteryInfo> CREATOR = new Creator<PaySdkLotteryInfo>() {
        @Override
        public PaySdkLotteryInfo createFromParcel(Parcel in) {
            return new PaySdkLotteryInfo(in);
        }

        @Override
        public PaySdkLotteryInfo[] newArray(int size) {
            return new PaySdkLotteryInfo[size];
        }
    };
}
