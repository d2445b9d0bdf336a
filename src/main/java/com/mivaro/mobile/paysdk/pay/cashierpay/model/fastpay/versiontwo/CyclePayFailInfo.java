package com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 单击支付轮询失败信息
 */
public class CyclePayFailInfo implements Parcelable {
    private String cyclePayFailTiTle;
    private ArrayList<SingleClickPayFailInfoList> cyclePayFailDetailList;

    public CyclePayFailInfo() {
    }

    protected CyclePayFailInfo(Parcel in) {
        cyclePayFailTiTle = in.readString();
        cyclePayFailDetailList = in.createTypedArrayList(SingleClickPayFailInfoList.CREATOR);
    }

    public String getCyclePayFailTiTle() {
        return cyclePayFailTiTle;
    }

    public void setCyclePayFailTiTle(String cyclePayFailTiTle) {
        this.cyclePayFailTiTle = cyclePayFailTiTle;
    }

    public ArrayList<SingleClickPayFailInfoList> getCyclePayFailDetailList() {
        return cyclePayFailDetailList;
    }

    public void setCyclePayFailDetailList(ArrayList<SingleClickPayFailInfoList> cyclePayFailDetailList) {
        this.cyclePayFailDetailList = cyclePayFailDetailList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cyclePayFailTiTle);
        dest.writeTypedList(cyclePayFailDetailList);
    }

    public static final Creator<CyclePayFailInfo> CREATOR = new Creator<CyclePayFailInfo>() {
        @Override
        public CyclePayFailInfo createFromParcel(Parcel in) {
            return new CyclePayFailInfo(in);
        }

        @Override
        public CyclePayFailInfo[] newArray(int size) {
            return new CyclePayFailInfo[size];
        }
    };
}
