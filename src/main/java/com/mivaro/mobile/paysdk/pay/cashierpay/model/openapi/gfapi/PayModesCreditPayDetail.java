package com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 任性付详情
 */
public class PayModesCreditPayDetail implements Parcelable {
    private String accountState;
    private String eppCpayDescUrl;
    private ArrayList<PayModesInstallmentDetail> installmentDetails;
    private String openUrl;

    public PayModesCreditPayDetail() {
    }

    protected PayModesCreditPayDetail(Parcel in) {
        accountState = in.readString();
        eppCpayDescUrl = in.readString();
        installmentDetails = in.createTypedArrayList(PayModesInstallmentDetail.CREATOR);
        openUrl = in.readString();
    }

    public String getAccountState() {
        return accountState;
    }

    public void setAccountState(String accountState) {
        this.accountState = accountState;
    }

    public String getEppCpayDescUrl() {
        return eppCpayDescUrl;
    }

    public void setEppCpayDescUrl(String eppCpayDescUrl) {
        this.eppCpayDescUrl = eppCpayDescUrl;
    }

    public ArrayList<PayModesInstallmentDetail> getInstallmentDetails() {
        return installmentDetails;
    }

    public void setInstallmentDetails(ArrayList<PayModesInstallmentDetail> installmentDetails) {
        this.installmentDetails = installmentDetails;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountState);
        dest.writeString(eppCpayDescUrl);
        dest.writeTypedList(installmentDetails);
        dest.writeString(openUrl);
    }

    public static final Creator<PayModesCreditPayDetail> CREATOR = new Creator<PayModesCreditPayDetail>() {
        @Override
        public PayModesCreditPayDetail createFromParcel(Parcel in) {
            return new PayModesCreditPayDetail(in);
        }

        @Override
        public PayModesCreditPayDetail[] newArray(int size) {
            return new PayModesCreditPayDetail[size];
        }
    };
}
