package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
* One page of the goods that can be moved between store locations.
*/
public class GSCommodityMoveListBeanReq implements Parcelable {
    private String totalPageCount;
    private List<GSCommodityMoveBean> dataList;

    public GSCommodityMoveListBeanReq() {
    }

    protected GSCommodityMoveListBeanReq(Parcel in) {
        this.totalPageCount = in.readString();
        this.dataList = in.createTypedArrayList(GSCommodityMoveBean.CREATOR);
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

    public static final Creator<GSCommodityMoveListBeanReq> CREATOR = new Creator<GSCommodityMoveListBeanReq>() {
        @Override
        public GSCommodityMoveListBeanReq createFromParcel(Parcel source) {
            return new GSCommodityMoveListBeanReq(source);
        }

        @Override
        public GSCommodityMoveListBeanReq[] newArray(int size) {
            return new GSCommodityMoveListBeanReq[size];
        }
    };

    public String getTotalPageCount() {
        return totalPageCount;
    }

    public void setTotalPageCount(String totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    public List<GSCommodityMoveBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<GSCommodityMoveBean> dataList) {
        this.dataList = dataList;
    }
}
