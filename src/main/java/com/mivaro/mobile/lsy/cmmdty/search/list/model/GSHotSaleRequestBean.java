/*
 * Holds paging and sort parameters for a product request and can pass between Android components
 * as a Parcelable. The page counter starts at 1, is advanced by pageNumPlus and is returned to 1
 * by resetPageNum. writeToParcel and the parcel constructor must list the four fields in the same
 * order.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品排序请求参数
 */
public class GSHotSaleRequestBean implements Parcelable {
    /**
     * 订单A品B品
     */
    private String labelList;
    /**
     * 排序规则
     * 1  销量从高到低
     * 2  销量从低到高
     * 3  右上角价格枚举排序 由高到低
     * 4  右上角价格枚举排序 由低到高
     * 5  右上角毛利率枚举排序
     */
    private String sort = "1";
    /**
     * 当前页码
     */
    private int pageNum = 1;
    /**
     * 页条数
     */
    private String pageSize = "10";

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getLabelList() {
        return labelList;
    }

    public void setLabelList(String labelList) {
        this.labelList = labelList;
    }

    public void resetPageNum() {
        this.pageNum = 1;
    }

    /**
     * Pre-increments, so from the default 1 it sets and returns 2; the returned value is the new
     * page number, not the old one.
     */
    public int pageNumPlus(){
        return ++pageNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is sort, labelList, pageNum, pageSize, which differs from the declaration
        // order. The parcel constructor reads in this exact order and must stay aligned with it.
        dest.writeString(this.sort);
        dest.writeString(this.labelList);
        dest.writeInt(this.pageNum);
        dest.writeString(this.pageSize);
    }

    public GSHotSaleRequestBean() {
    }

    /**
     * Values read here replace the field defaults, so a null sort written to the parcel comes back
     * null rather than "1".
     */
    protected GSHotSaleRequestBean(Parcel in) {
        this.sort = in.readString();
        this.labelList = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readString();
    }

    public static final Parcelable.Creator<GSHotSaleRequestBean> CREATOR = new Parcelable.Creator<GSHotSaleRequestBean>() {
        @Override
        public GSHotSaleRequestBean createFromParcel(Parcel source) {
            return new GSHotSaleRequestBean(source);
        }

        @Override
        public GSHotSaleRequestBean[] newArray(int size) {
            return new GSHotSaleRequestBean[size];
        }
    };
}
