package com.mivaro.mobile.paysdk.pay.cashierpay.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 银行限额说明
 */
public class BankLimitDocInfo implements Parcelable {
    private String limitDoc;
    private String limitSkipUrl;

    public BankLimitDocInfo() {
    }

    protected BankLimitDocInfo(Parcel in) {
        limitDoc = in.readString();
        limitSkipUrl = in.readString();
    }

    public String getLimitDoc() {
        return limitDoc;
    }

    public void setLimitDoc(String limitDoc) {
        this.limitDoc = limitDoc;
    }

    public String getLimitSkipUrl() {
        return limitSkipUrl;
    }

    public void setLimitSkipUrl(String limitSkipUrl) {
        this.limitSkipUrl = limitSkipUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(limitDoc);
        dest.writeString(limitSkipUrl);
    }

    public static final Creator<BankLimitDocInfo> CREATOR = new Creator<BankLimitDocInfo>() {
        @Override
        public BankLimitDocInfo createFromParcel(Parcel in) {
            return new BankLimitDocInfo(in);
        }

        @Override
        public BankLimitDocInfo[] newArray(int size) {
            return new BankLimitDocInfo[size];
        }
    };
}
