package com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分期详情
 */
public class PayModesInstallmentDetail implements Parcelable {
    private String defaultChecked;
    private PayModesMainPayLabelInfo mainPayLabelInfo;
    private String payTypeId;

    public PayModesInstallmentDetail() {
    }

    protected PayModesInstallmentDetail(Parcel in) {
        defaultChecked = in.readString();
        mainPayLabelInfo = in.readParcelable(PayModesMainPayLabelInfo.class.getClassLoader());
        payTypeId = in.readString();
    }

    public String getDefaultChecked() {
        return defaultChecked;
    }

    public void setDefaultChecked(String defaultChecked) {
        this.defaultChecked = defaultChecked;
    }

    public PayModesMainPayLabelInfo getMainPayLabelInfo() {
        return mainPayLabelInfo;
    }

    public void setMainPayLabelInfo(PayModesMainPayLabelInfo mainPayLabelInfo) {
        this.mainPayLabelInfo = mainPayLabelInfo;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(defaultChecked);
        dest.writeParcelable(mainPayLabelInfo, flags);
        dest.writeString(payTypeId);
    }

    public static final Creator<PayModesInstallmentDetail> CREATOR = new Creator<PayModesInstallmentDetail>() {
        @Override
        public PayModesInstallmentDetail createFromParcel(Parcel in) {
            return new PayModesInstallmentDetail(in);
        }

        @Override
        public PayModesInstallmentDetail[] newArray(int size) {
            return new PayModesInstallmentDetail[size];
        }
    };
}
