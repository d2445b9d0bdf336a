package com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 支付方式查询返回
 */
public class PayModesResponseBean implements Parcelable {
    private ArrayList<PayModeStamp> payModeStamp;
    private String queryBizNo;

    public PayModesResponseBean() {
    }

    protected PayModesResponseBean(Parcel in) {
        payModeStamp = in.createTypedArrayList(PayModeStamp.CREATOR);
        queryBizNo = in.readString();
    }

    public ArrayList<PayModeStamp> getPayModeStamp() {
        return payModeStamp;
    }

    public void setPayModeStamp(ArrayList<PayModeStamp> payModeStamp) {
        this.payModeStamp = payModeStamp;
    }

    public String getQueryBizNo() {
        return queryBizNo;
    }

    public void setQueryBizNo(String queryBizNo) {
        this.queryBizNo = queryBizNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(payModeStamp);
        dest.writeString(queryBizNo);
    }

    public static final Creator<PayModesResponseBean> CREATOR = new Creator<PayModesResponseBean>() {
        @Override
        public PayModesResponseBean createFromParcel(Parcel in) {
            return new PayModesResponseBean(in);
        }

        @Override
        public PayModesResponseBean[] newArray(int size) {
            return new PayModesResponseBean[size];
        }
    };
}
