package com.mivaro.mobile.paysdk.pay.cashierpay.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 挽留弹框推荐的支付方式
 */
public class BestPayMode implements Parcelable {
    private String installment;
    private String quikAuthId;
    private String rcsCode;

    public BestPayMode() {
    }

    protected BestPayMode(Parcel in) {
        installment = in.readString();
        quikAuthId = in.readString();
        rcsCode = in.readString();
    }

    public String getInstallment() {
        return installment;
    }

    public void setInstallment(String installment) {
        this.installment = installment;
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
        dest.writeString(installment);
        dest.writeString(quikAuthId);
        dest.writeString(rcsCode);
    }

    public static final Creator<BestPayMode> CREATOR = new Creator<BestPayMode>() {
        @Override
        public BestPayMode createFromParcel(Parcel in) {
            return new BestPayMode(in);
        }

        @Override
        public BestPayMode[] newArray(int size) {
            return new BestPayMode[size];
        }
    };
}
