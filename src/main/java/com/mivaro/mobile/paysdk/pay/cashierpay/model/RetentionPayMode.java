package com.mivaro.mobile.paysdk.pay.cashierpay.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 挽留的支付方式
 */
public class RetentionPayMode implements Parcelable {
    private String finalPayAmount;
    private String quikAuthId;
    private String rcsCode;

    public RetentionPayMode() {
    }

    protected RetentionPayMode(Parcel in) {
        finalPayAmount = in.readString();
        quikAuthId = in.readString();
        rcsCode = in.readString();
    }

    public String getFinalPayAmount() {
        return finalPayAmount;
    }

    public void setFinalPayAmount(String finalPayAmount) {
        this.finalPayAmount = finalPayAmount;
    }

    public String getQuikAuthId() {
        return quikAuthId;
    }

    public void setQuikAuthId(String quikAuthId) {
        this.quikAuthId = quikAuthId;
    }

    public String getRcsCode() {
        return rcsCode;
    }

    public void setRcsCode(String rcsCode) {
        this.rcsCode = rcsCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(finalPayAmount);
        dest.writeString(quikAuthId);
        dest.writeString(rcsCode);
    }

    public static final Creator<RetentionPayMode> CREATOR = new Creator<RetentionPayMode>() {
        @Override
        public RetentionPayMode createFromParcel(Parcel in) {
            return new RetentionPayMode(in);
        }

        @Override
        public RetentionPayMode[] newArray(int size) {
            return new RetentionPayMode[size];
        }
    };
}
