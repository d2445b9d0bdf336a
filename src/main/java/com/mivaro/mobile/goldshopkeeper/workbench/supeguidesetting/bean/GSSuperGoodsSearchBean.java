/*
 * Parcelable page of goods results: two count strings plus a list of GSSuperGoodsBean. It writes
 * the counts first and the list last. The Parcel constructor must read them back in that same
 * order.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 *
 * 超导货品列表
 */

public class GSSuperGoodsSearchBean implements Parcelable{

    private String totalCount;
    private String totalPageCount;
    private List<GSSuperGoodsBean> dataList;

    public GSSuperGoodsSearchBean() {
    }

    public List<GSSuperGoodsBean> getDataList() {
        return dataList;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPageCount() {
        return totalPageCount;
    }

    public void setDataList(List<GSSuperGoodsBean> dataList) {
        this.dataList = dataList;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPageCount(String totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(totalCount);
        dest.writeString(totalPageCount);
        // writeTypedList writes the element count and then each item through its own
        // writeToParcel. A null list is written as a count of -1.
        dest.writeTypedList(dataList);
    }

    protected GSSuperGoodsSearchBean(Parcel in) {
        this.totalCount = in.readString();
        this.totalPageCount = in.readString();
        // Each element is rebuilt with GSSuperGoodsBean.CREATOR. A list that was null when written
        // comes back as null, not as an empty list.
        this.dataList = in.createTypedArrayList(GSSuperGoodsBean.CREATOR);
    }

    public static final Creator<GSSuperGoodsSearchBean> CREATOR = new Creator<GSSuperGoodsSearchBean>() {
        @Override
        public GSSuperGoodsSearchBean createFromParcel(Parcel in) {
            return new GSSuperGoodsSearchBean(in);
        }

        @Override
        public GSSuperGoodsSearchBean[] newArray(int size) {
            return new GSSuperGoodsSearchBean[size];
        }
    };
}
