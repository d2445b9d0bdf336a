package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
* One page of the goods move records.
*/
public class GSCommodityMoveRecordListBeanReq implements Parcelable {
    private String totalPageCount;
    private List<GSCommodityMoveRecordBean> dataList;

    public GSCommodityMoveRecordListBeanReq() {
    }

    protected GSCommodityMoveRecordListBeanReq(Parcel in) {
        this.totalPageCount = in.readString();
        this.dataList = in.createTypedArrayList(GSCommodityMoveRecordBean.CREATOR);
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

    public static final Creator<GSCommodityMoveRecordListBeanReq> CREATOR = new Creator<GSCommodityMoveRecordListBeanReq>() {
        @Override
        public GSCommodityMoveRecordListBeanReq createFromParcel(Parcel source) {
            return new GSCommodityMoveRecordListBeanReq(source);
        }

        @Override
        public GSCommodityMoveRecordListBeanReq[] newArray(int size) {
            return new GSCommodityMoveRecordListBeanReq[size];
        }
    };

    public String getTotalPageCount() {
        return totalPageCount;
    }

    public void setTotalPageCount(String totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    public List<GSCommodityMoveRecordBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<GSCommodityMoveRecordBean> dataList) {
        this.dataList = dataList;
    }
}
