package com.mivaro.mobile.paysdk.pay.cashierpay.model.ticket;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.paysdk.pay.cashierpay.model.SalesModeBean;

import java.util.ArrayList;

/**
 * 营销信息
 */
public class NewEppSalseInfo implements Parcelable {
    private ArrayList<SalesModeBean> salesInfo;
    private String totalAmount;

    public NewEppSalseInfo() {
    }

    protected NewEppSalseInfo(Parcel in) {
        salesInfo = in.createTypedArrayList(SalesModeBean.CREATOR);
        totalAmount = in.readString();
    }

    public ArrayList<SalesModeBean> getSalesInfo() {
        return salesInfo;
    }

    public void setSalesInfo(ArrayList<SalesModeBean> salesInfo) {
        this.salesInfo = salesInfo;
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
        dest.writeTypedList(salesInfo);
        dest.writeString(totalAmount);
    }

    public static final Creator<NewEppSalseInfo> CREATOR = new Creator<NewEppSalseInfo>() {
        @Override
        public NewEppSalseInfo createFromParcel(Parcel in) {
            return new NewEppSalseInfo(in);
        }

        @Override
        public NewEppSalseInfo[] newArray(int size) {
            return new NewEppSalseInfo[size];
        }
    };
}
