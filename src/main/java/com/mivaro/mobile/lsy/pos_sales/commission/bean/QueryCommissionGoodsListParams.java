/*
 * Request parameters for the commission goods list query: store, search text, category code, page
 * number and size, and goods type. All are strings serialized under their SerializedName keys, and
 * getPrefix names the request type. It extends BaseParams and is also Parcelable, writing and
 * reading its six fields in one fixed order.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

/**
 * 查询佣金商品列表
 */
public class QueryCommissionGoodsListParams extends BaseParams implements Parcelable {
    /**
     * 门店code
     */
    @SerializedName("storeCode")
    private String storeCode;

    /**
     * 查询内容
     */
    @SerializedName("searchContent")
    private String searchContent;

    /**
     * 分类code
     */
    @SerializedName("catalogCode")
    private String catalogCode;

    /**
     * 当前页
     */
    @SerializedName("pageNum")
    private String pageNum;

    /**
     * 每页条数
     */
    @SerializedName("pageSize")
    private String pageSize;

    /**
     * 商品类型
     */
    @SerializedName("goodsType")
    private String goodsType;

    public String getStoreCode() {
        return storeCode;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public String getCatalogCode() {
        return catalogCode;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getGoodsType() {
        return goodsType;
    }

    /**
     * Setters return this, so a request can be filled in one chain, e.g.
     * setPageNum("1").setPageSize("20").
     */
    public QueryCommissionGoodsListParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    public QueryCommissionGoodsListParams setSearchContent(String searchContent) {
        this.searchContent = searchContent;
        return this;
    }

    public QueryCommissionGoodsListParams setCatalogCode(String catalogCode) {
        this.catalogCode = catalogCode;
        return this;
    }

    /**
     * Page number and size are strings, so an int counter must be converted first, e.g. 2 becomes
     * "2"; no range check is done here.
     */
    public QueryCommissionGoodsListParams setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public QueryCommissionGoodsListParams setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public QueryCommissionGoodsListParams setGoodsType(String goodsType) {
        this.goodsType = goodsType;
        return this;
    }

    /**
     * No-argument constructor; every field is null until set.
     */
    public QueryCommissionGoodsListParams() {
    }

    /**
     * Returns the fixed name that identifies this request type.
     */
    @Override
    public String getPrefix() {
        return "QueryCommissionGoodsList";
    }

    @Override
    public String toString() {
        return "QueryCommissionGoodsListParams{" +
                "storeCode='" + storeCode + '\'' +
                ", searchContent='" + searchContent + '\'' +
                ", catalogCode='" + catalogCode + '\'' +
                ", pageNum='" + pageNum + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", goodsType='" + goodsType + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the six fields declared here are written; nothing held by BaseParams goes into the
        // parcel.
        dest.writeString(this.storeCode);
        dest.writeString(this.searchContent);
        dest.writeString(this.catalogCode);
        dest.writeString(this.pageNum);
        dest.writeString(this.pageSize);
        dest.writeString(this.goodsType);
    }

    protected QueryCommissionGoodsListParams(Parcel in) {
        // Reads in the write order, so both methods must change together.
        this.storeCode = in.readString();
        this.searchContent = in.readString();
        this.catalogCode = in.readString();
        this.pageNum = in.readString();
        this.pageSize = in.readString();
        this.goodsType = in.readString();
    }

    /**
     * Rebuilds instances through the protected parcel constructor.
     */
    public static final Parcelable.Creator<QueryCommissionGoodsListParams> CREATOR = new Parcelable.Creator<QueryCommissionGoodsListParams>() {
        @Override
        public QueryCommissionGoodsListParams createFromParcel(Parcel source) {
            return new QueryCommissionGoodsListParams(source);
        }

        @Override
        public QueryCommissionGoodsListParams[] newArray(int size) {
            return new QueryCommissionGoodsListParams[size];
        }
    };
}
