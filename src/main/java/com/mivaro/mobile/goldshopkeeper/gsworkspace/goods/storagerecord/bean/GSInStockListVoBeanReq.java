package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
* One page of the store's in-stock records.
*/
public class GSInStockListVoBeanReq implements Parcelable {
    private String totalPageCount;
    private List<GSInStockListVoBean> dataList;

    public GSInStockListVoBeanReq() {
    }

    protected GSInStockListVoBeanReq(Parcel in) {
        this.totalPageCount = in.readString();
        this.dataList = in.createTypedArrayList(GSInStockListVoBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.totalPageCount);
        dest.writeTypedList(this.dataList);
    }

    public static final Creator<GSInStockListVoBeanReq> CREATOR = new Creator<GSInStockListVoBeanReq>() {
        @Override
        public GSInStockListVoBeanReq createFromParcel(Parcel source) {
            return new GSInStockListVoBeanReq(source);
        }

        @Override
        public GSInStockListVoBeanReq[] newArray(int size) {
            return new GSInStockListVoBeanReq[size];
        }
    };

    public String getTotalPageCount() {
        return totalPageCount;
    }

    public void setTotalPageCount(String totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    public List<GSInStockListVoBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<GSInStockListVoBean> dataList) {
        this.dataList = dataList;
    }
}
