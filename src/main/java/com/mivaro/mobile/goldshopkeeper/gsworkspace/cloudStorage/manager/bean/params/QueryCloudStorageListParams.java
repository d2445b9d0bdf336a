/*
 * Query for one page of a store's cloud warehouse pickup-code list, optionally narrowed by
 * category and search text. Page number and size are Strings, so no range or number check happens
 * here.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params;

import com.google.gson.annotations.SerializedName;

/**
 * 云仓对接-提货管理-云仓提货码列表接口
 */
public class QueryCloudStorageListParams extends BaseParams {

    /**
     * 分类code
     */
    @SerializedName("categoryCode")
    private String categoryCode;
    /**
     * 分页
     */
    @SerializedName("pageNum")
    private String pageNum;
    /**
     * 分页
     */
    @SerializedName("pageSize")
    private String pageSize;
    /**
     * 搜索内容
     */
    @SerializedName("searchText")
    private String searchText;
    /**
     * 门店Code
     */
    @SerializedName("storeCode")
    private String storeCode;

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    /**
     * Returns the search text exactly as the setter stored it, with no trimming.
     */
    public String getSearchText() {
        return searchText;
    }

    public String getStoreCode() {
        return storeCode;
    }

    /**
     * Setters return this, so a query can be built in one chain, e.g. new
     * QueryCloudStorageListParams().setStoreCode("S1").setPageNum("1").setPageSize("20");
     * categoryCode and searchText stay null when not set.
     */
    public QueryCloudStorageListParams setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
        return this;
    }

    public QueryCloudStorageListParams setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public QueryCloudStorageListParams setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public QueryCloudStorageListParams setSearchText(String searchText) {
        this.searchText = searchText;
        return this;
    }

    public QueryCloudStorageListParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }
}
