package com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 支付标签详情
 */
public class PayModesPayLabelDetail implements Parcelable {
    private String defaultChecked;
    private ArrayList<PayModesInstallmentDetail> installmentDetails;
    private PayModesMainPayLabelInfo mainPayLabelInfo;
    private String payLabelCode;

    public PayModesPayLabelDetail() {
    }

    protected PayModesPayLabelDetail(Parcel in) {
        defaultChecked = in.readString();
        installmentDetails = in.createTypedArrayList(PayModesInstallmentDetail.CREATOR);
        mainPayLabelInfo = in.readParcelable(PayModesMainPayLabelInfo.class.getClassLoader());
        payLabelCode = in.readString();
    }

    public String getDefaultChecked() {
        return defaultChecked;
    }

    public void setDefaultChecked(String defaultChecked) {
        this.defaultChecked = defaultChecked;
    }

    public ArrayList<PayModesInstallmentDetail> getInstallmentDetails() {
        return installmentDetails;
    }

    public void setInstallmentDetails(ArrayList<PayModesInstallmentDetail> installmentDetails) {
        this.installmentDetails = installmentDetails;
    }

    public PayModesMainPayLabelInfo getMainPayLabelInfo() {
        return mainPayLabelInfo;
    }

    public void setMainPayLabelInfo(PayModesMainPayLabelInfo mainPayLabelInfo) {
        this.mainPayLabelInfo = mainPayLabelInfo;
    }

    public String getPayLabelCode() {
        return payLabelCode;
    }

    public void setPayLabelCode(String payLabelCode) {
        this.payLabelCode = payLabelCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(defaultChecked);
        dest.writeTypedList(installmentDetails);
        dest.writeParcelable(mainPayLabelInfo, flags);
        dest.writeString(payLabelCode);
    }

    public static final Creator<PayModesPayLabelDetail> CREATOR = new Creator<PayModesPayLabelDetail>() {
        @Override
        public PayModesPayLabelDetail createFromParcel(Parcel in) {
            return new PayModesPayLabelDetail(in);
        }

        @Override
        public PayModesPayLabelDetail[] newArray(int size) {
            return new PayModesPayLabelDetail[size];
        }
    };
}
