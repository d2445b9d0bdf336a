/*
 * Request parameters for one page of the customer list: store code, page size and page number,
 * each a String mapped to its JSON key, on top of BaseParams. It is Parcelable and writes the
 * three strings in the order storeCode, pageSize, pageNum, and the Parcel constructor reads them
 * back in that same order. Setters return this, so a request can be built in one chain.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

/**
 * @Description 查询我的TK客户列表请求参数
 */
public class QueryTkCustomListParams extends BaseParams implements Parcelable {

    @SerializedName("storeCode")
    private String storeCode;

    /**
     * Sent as text, so a size such as "20" must be set as a String; the class does no number or
     * range check.
     */
    @SerializedName("pageSize")
    private String pageSize;

    /**
     * Nothing here ties this value to the totalPageCount returned in QueryTKCustomListData;
     * keeping it in range is up to the caller.
     */
    @SerializedName("pageNum")
    private String pageNum;

    public QueryTkCustomListParams() {
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public QueryTkCustomListParams setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public QueryTkCustomListParams setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public QueryTkCustomListParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    @Override
    public String toString() {
        return "QueryTkCustomListParams{" +
                "storeCode='" + storeCode + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", pageNum='" + pageNum + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.storeCode);
        dest.writeString(this.pageSize);
        dest.writeString(this.pageNum);
    }

    /**
     * Must read in the write order; a mismatch would put pageSize's text into pageNum and so on.
     */
    protected QueryTkCustomListParams(Parcel in) {
        this.storeCode = in.readString();
        this.pageSize = in.readString();
        this.pageNum = in.readString();
    }

    public static final Parcelable.Creator<QueryTkCustomListParams> CREATOR = new Parcelable.Creator<QueryTkCustomListParams>() {
        @Override
        public QueryTkCustomListParams createFromParcel(Parcel source) {
            return new QueryTkCustomListParams(source);
        }

        @Override
        public QueryTkCustomListParams[] newArray(int size) {
            return new QueryTkCustomListParams[size];
        }
    };

    @Override
    public String getPrefix() {
        // Returns a constant string for the BaseParams hook, independent of the three field
        // values.
        return "QueryTkCustomListParams";
    }
}
