/*
 * Response wrapper for the commission goods list query: BaseRespBean plus a "data" object holding
 * the total item count, total page count and the current page's rows. The nested Data is
 * Parcelable, writing the two counts and then the row list, which is rebuilt through
 * QueryCommissionGoodsListData's CREATOR.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 查询佣金商品列表返回结果
 */
public class QueryCommissionGoodsListResult extends BaseRespBean {
    /**
     * Null when the response carries no data object, so callers check it before reading counts or
     * rows.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public QueryCommissionGoodsListResult setData(Data data) {
        this.data = data;
        return this;
    }

    /**
     * Page payload; the counts are ints, so they read as 0 when the JSON omits them.
     */
    public static class Data implements Parcelable {
        @SerializedName("totalCount")
        private int totalCount;

        @SerializedName("totalPageCount")
        private int totalPageCount;

        @SerializedName("dataList")
        private List<QueryCommissionGoodsListData> dataList;

        /**
         * Null if the JSON lacks dataList; an empty JSON array arrives as an empty list.
         */
        public List<QueryCommissionGoodsListData> getDataList() {
            return dataList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public Data setDataList(List<QueryCommissionGoodsListData> dataList) {
            this.dataList = dataList;
            return this;
        }

        public Data setTotalCount(int totalCount) {
            this.totalCount = totalCount;
            return this;
        }

        public Data setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
            return this;
        }

        public Data() {
        }

        @Override
        public String toString() {
            return "Data{" +
                    "totalCount=" + totalCount +
                    ", totalPageCount=" + totalPageCount +
                    ", dataList=" + dataList +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Two ints come first, then the list; writeTypedList writes each row through its own
            // writeToParcel and also records a null list.
            dest.writeInt(this.totalCount);
            dest.writeInt(this.totalPageCount);
            dest.writeTypedList(this.dataList);
        }

        protected Data(Parcel in) {
            this.totalCount = in.readInt();
            this.totalPageCount = in.readInt();
            // createTypedArrayList rebuilds each row with the row CREATOR, and a list written as
            // null comes back null.
            this.dataList = in.createTypedArrayList(QueryCommissionGoodsListData.CREATOR);
        }

        /**
         * Lets Data itself be read through readParcelable or typed lists.
         */
        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
