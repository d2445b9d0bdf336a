package com.mivaro.mobile.paysdk.pay.cashierpay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.paysdk.pay.cashierpay.model.ticket.VirtualTicketBean;

import java.util.ArrayList;

/**
 * 可用券
 */
public class EppCouponsInfo implements Parcelable {
    private ArrayList<VirtualTicketBean> couponsInfo;
    private String totalAmount;

    public EppCouponsInfo() {
    }

    protected EppCouponsInfo(Parcel in) {
        couponsInfo = in.createTypedArrayList(VirtualTicketBean.CREATOR);
        totalAmount = in.readString();
    }

    public ArrayList<VirtualTicketBean> getCouponsInfo() {
        return couponsInfo;
    }

    public void setCouponsInfo(ArrayList<VirtualTicketBean> couponsInfo) {
        this.couponsInfo = couponsInfo;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(couponsInfo);
        dest.writeString(totalAmount);
    }

    public static final Creator<EppCouponsInfo> CREATOR = new Creator<EppCouponsInfo>() {
        @Override
        public EppCouponsInfo createFromParcel(Parcel in) {
            return new EppCouponsInfo(in);
        }

        @Override
        public EppCouponsInfo[] newArray(int size) {
            return new EppCouponsInfo[size];
        }
    };
}
