/*
 * Holds one product category from the category query response, a code and a display name that Gson
 * maps from JSON through SerializedName. It can be built with both values, through chained
 * setters, or from a parcel. Being Parcelable lets a selected category be carried inside
 * CommissionGoodsListPageData.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 查询产品分类 返回数据
 */
public class QueryCommissionCategoryData implements Parcelable {
    /**
     * 产品分类code
     */
    @SerializedName("catalogCode")
    private String catalogCode;

    /**
     * 产品分类名称
     */
    @SerializedName("catalogName")
    private String catalogName;

    public String getCatalogCode() {
        return catalogCode;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public QueryCommissionCategoryData setCatalogCode(String catalogCode) {
        this.catalogCode = catalogCode;
        return this;
    }

    public QueryCommissionCategoryData setCatalogName(String catalogName) {
        this.catalogName = catalogName;
        return this;
    }

    /**
     * Sets both fields at once; neither is checked, so either may be null.
     */
    public QueryCommissionCategoryData(String catalogCode, String catalogName) {
        this.catalogCode = catalogCode;
        this.catalogName = catalogName;
    }

    @Override
    public String toString() {
        return "QueryCommissionCategoryData{" +
                "catalogCode='" + catalogCode + '\'' +
                ", catalogName='" + catalogName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Code is written before name; the parcel constructor must read in the same order or the
        // two values swap.
        dest.writeString(this.catalogCode);
        dest.writeString(this.catalogName);
    }

    /**
     * Gson can use this no-argument constructor when deserializing; fields stay null until set.
     */
    public QueryCommissionCategoryData() {
    }

    protected QueryCommissionCategoryData(Parcel in) {
        this.catalogCode = in.readString();
        this.catalogName = in.readString();
    }

    /**
     * The Parcelable framework looks up this static field to rebuild instances, as readParcelable
     * in CommissionGoodsListPageData does.
     */
    public static final Parcelable.Creator<QueryCommissionCategoryData> CREATOR = new Parcelable.Creator<QueryCommissionCategoryData>() {
        @Override
        public QueryCommissionCategoryData createFromParcel(Parcel source) {
            return new QueryCommissionCategoryData(source);
        }

        @Override
        public QueryCommissionCategoryData[] newArray(int size) {
            return new QueryCommissionCategoryData[size];
        }
    };
}
