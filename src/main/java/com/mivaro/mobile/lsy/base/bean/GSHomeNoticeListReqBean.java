/*
 * One page of home notices: total counts as strings plus the GSHomeNoticeBean list. It is
 * parcelled as the two counts followed by the typed list, and read back in the same order.
 */
package com.mivaro.mobile.lsy.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GSHomeNoticeListReqBean implements Parcelable {

    private String totalCount;//总数
    private String totalPageCount;//总页数
    private List<GSHomeNoticeBean> dataList;

    public GSHomeNoticeListReqBean() {
    }

    public List<GSHomeNoticeBean> getDataList() {
        return dataList;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPageCount() {
        return totalPageCount;
    }

    public void setDataList(List<GSHomeNoticeBean> dataList) {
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
        dest.writeString(this.totalCount);
        dest.writeString(this.totalPageCount);
        // writeTypedList writes the list size and then each notice's fields without class names; a
        // null list is written as size -1.
        dest.writeTypedList(this.dataList);
    }

    protected GSHomeNoticeListReqBean(Parcel in) {
        this.totalCount = in.readString();
        this.totalPageCount = in.readString();
        // Reads the size and rebuilds each element with GSHomeNoticeBean.CREATOR, so three notices
        // written give a three-element ArrayList, and size -1 gives a null list rather than an
        // empty one.
        this.dataList = in.createTypedArrayList(GSHomeNoticeBean.CREATOR);
    }

    public static final Parcelable.Creator<GSHomeNoticeListReqBean> CREATOR = new Parcelable.Creator<GSHomeNoticeListReqBean>() {
        @Override
        public GSHomeNoticeListReqBean createFromParcel(Parcel source) {
            return new GSHomeNoticeListReqBean(source);
        }

        @Override
        public GSHomeNoticeListReqBean[] newArray(int size) {
            return new GSHomeNoticeListReqBean[size];
        }
    };
}
