/*
 * Holds one page of a customer-list response: totals as strings plus a list of per-customer
 * entries, with field names mapped from JSON keys by Gson's SerializedName. Both the outer class
 * and the nested ListData are Parcelable, so a page can travel through a Bundle or Intent. The
 * outer writeToParcel writes the list with writeTypedList, which calls each entry's own
 * writeToParcel, and the Parcel constructor rebuilds the list through ListData.CREATOR. Setters
 * return this for chaining.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Description 查询我的TK客户列表返回参数
 */
public class QueryTKCustomListData implements Parcelable {

    /**
     * Stored as a String, so any numeric use needs parsing by the caller.
     */
    @SerializedName("totalCount")
    private String totalCount;

    @SerializedName("totalPageCount")
    private String totalPageCount;

    /**
     * The entries the adapter displays; stays null if the JSON lacks this key.
     */
    @SerializedName("dataList")
    private List<ListData> dataList;

    public QueryTKCustomListData() {
    }

    public List<ListData> getDataList() {
        return dataList;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPageCount() {
        return totalPageCount;
    }

    public QueryTKCustomListData setDataList(List<ListData> dataList) {
        this.dataList = dataList;
        return this;
    }

    public QueryTKCustomListData setTotalCount(String totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public QueryTKCustomListData setTotalPageCount(String totalPageCount) {
        this.totalPageCount = totalPageCount;
        return this;
    }

    @Override
    public String toString() {
        return "QueryTKCustomListData{" +
                "totalCount='" + totalCount + '\'' +
                ", totalPageCount='" + totalPageCount + '\'' +
                ", dataList=" + dataList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel carries no field names, so this write order must match the read order in the
        // Parcel constructor; swapping two writes would swap the two values on read.
        dest.writeString(this.totalCount);
        dest.writeString(this.totalPageCount);
        // writeTypedList also accepts a null list, and createTypedArrayList on the reading side
        // then returns null.
        dest.writeTypedList(this.dataList);
    }

    /**
     * Reads the fields back in the same order that writeToParcel wrote them.
     */
    protected QueryTKCustomListData(Parcel in) {
        this.totalCount = in.readString();
        this.totalPageCount = in.readString();
        this.dataList = in.createTypedArrayList(ListData.CREATOR);
    }

    /**
     * The Parcelable contract needs this field under this exact name so the platform can rebuild
     * instances.
     */
    public static final Parcelable.Creator<QueryTKCustomListData> CREATOR = new Parcelable.Creator<QueryTKCustomListData>() {
        @Override
        public QueryTKCustomListData createFromParcel(Parcel source) {
            return new QueryTKCustomListData(source);
        }

        @Override
        public QueryTKCustomListData[] newArray(int size) {
            return new QueryTKCustomListData[size];
        }
    };

    /**
     * 顾客列表数据
     */
    public static class ListData implements Parcelable {

        /**
         * One customer row. Every field is a String, including orderNum, which the adapter shows
         * as is inside the order-count line.
         */
        @SerializedName("custName")
        private String custName;

        @SerializedName("custMobile")
        private String custMobile;

        @SerializedName("encryptMobile")
        private String encryptMobile;

        @SerializedName("custHeadImgUrl")
        private String custHeadImgUrl;

        /**
         * Display text shown as is in the row; no date parsing happens here.
         */
        @SerializedName("createTimeDesc")
        private String createTimeDesc;

        @SerializedName("orderNum")
        private String orderNum;

        /**
         * The adapter shows the offer button only when this equals "0"; null or any other value
         * hides it.
         */
        @SerializedName("status")
        private String status;

        public ListData() {
        }

        public String getCreateTimeDesc() {
            return createTimeDesc;
        }

        public String getCustHeadImgUrl() {
            return custHeadImgUrl;
        }

        public String getCustMobile() {
            return custMobile;
        }

        public String getCustName() {
            return custName;
        }

        public String getEncryptMobile() {
            return encryptMobile;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getStatus() {
            return status;
        }

        public ListData setCreateTimeDesc(String createTimeDesc) {
            this.createTimeDesc = createTimeDesc;
            return this;
        }

        public ListData setCustHeadImgUrl(String custHeadImgUrl) {
            this.custHeadImgUrl = custHeadImgUrl;
            return this;
        }

        public ListData setCustMobile(String custMobile) {
            this.custMobile = custMobile;
            return this;
        }

        public ListData setCustName(String custName) {
            this.custName = custName;
            return this;
        }

        public ListData setEncryptMobile(String encryptMobile) {
            this.encryptMobile = encryptMobile;
            return this;
        }

        public ListData setOrderNum(String orderNum) {
            this.orderNum = orderNum;
            return this;
        }

        public ListData setStatus(String status) {
            this.status = status;
            return this;
        }

        @Override
        public String toString() {
            return "ListData{" +
                    "custName='" + custName + '\'' +
                    ", custMobile='" + custMobile + '\'' +
                    ", encryptMobile='" + encryptMobile + '\'' +
                    ", custHeadImgUrl='" + custHeadImgUrl + '\'' +
                    ", createTimeDesc='" + createTimeDesc + '\'' +
                    ", orderNum='" + orderNum + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Seven strings are written in a fixed order that the Parcel constructor below reads
            // back one for one.
            dest.writeString(this.custName);
            dest.writeString(this.custMobile);
            dest.writeString(this.encryptMobile);
            dest.writeString(this.custHeadImgUrl);
            dest.writeString(this.createTimeDesc);
            dest.writeString(this.orderNum);
            dest.writeString(this.status);
        }

        /**
         * Must stay in step with writeToParcel: a new field has to be added at the same position
         * in both.
         */
        protected ListData(Parcel in) {
            this.custName = in.readString();
            this.custMobile = in.readString();
            this.encryptMobile = in.readString();
            this.custHeadImgUrl = in.readString();
            this.createTimeDesc = in.readString();
            this.orderNum = in.readString();
            this.status = in.readString();
        }

        /**
         * The outer class's createTypedArrayList uses this to rebuild each entry.
         */
        public static final Parcelable.Creator<ListData> CREATOR = new Parcelable.Creator<ListData>() {
            @Override
            public ListData createFromParcel(Parcel source) {
                return new ListData(source);
            }

            @Override
            public ListData[] newArray(int size) {
                return new ListData[size];
            }
        };
    }
}
