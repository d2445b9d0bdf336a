package com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 购物车二级推荐
 */
public class PayModesPDPSecResponseBean implements Parcelable {
    private ArrayList<PayModesPayLabelDetail> payLabelDetails;
    private PayModesMainPayLabelInfo mainPayLabelInfo;

    public PayModesPDPSecResponseBean() {
    }

    protected PayModesPDPSecResponseBean(Parcel in) {
        payLabelDetails = in.createTypedArrayList(PayModesPayLabelDetail.CREATOR);
        mainPayLabelInfo = in.readParcelable(PayModesMainPayLabelInfo.class.getClassLoader());
    }

    public ArrayList<PayModesPayLabelDetail> getPayLabelDetails() {
        return payLabelDetails;
    }

    public void setPayLabelDetails(ArrayList<PayModesPayLabelDetail> payLabelDetails) {
        this.payLabelDetails = payLabelDetails;
    }

    public PayModesMainPayLabelInfo getMainPayLabelInfo() {
        return mainPayLabelInfo;
    }

    public void setMainPayLabelInfo(PayModesMainPayLabelInfo mainPayLabelInfo) {
        this.mainPayLabelInfo = mainPayLabelInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(payLabelDetails);
        dest.writeParcelable(mainPayLabelInfo, flags);
    }

    public static final Creator<PayModesPDPSecResponseBean> CREATOR = new Creator<PayModesPDPSecResponseBean>() {
        @Override
        public PayModesPDPSecResponseBean createFromParcel(Parcel in) {
            return new PayModesPDPSecResponseBean(in);
        }

        @Override
        public PayModesPDPSecResponseBean[] newArray(int size) {
            return new PayModesPDPSecResponseBean[size];
        }
    };
}
