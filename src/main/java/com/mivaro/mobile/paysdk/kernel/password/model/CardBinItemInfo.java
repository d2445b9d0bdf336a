package com.mivaro.mobile.paysdk.kernel.password.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 快捷卡信息
 */
public class CardBinItemInfo implements Parcelable {

    public CardBinItemInfo() {
    }

    protected CardBinItemInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<CardBinItemInfo> CREATOR = new Creator<CardBinItemInfo>() {
        @Override
        public CardBinItemInfo createFromParcel(Parcel in) {
            return new CardBinItemInfo(in);
        }

        @Override
        public CardBinItemInfo[] newArray(int size) {
            return new CardBinItemInfo[size];
        }
    };
}
