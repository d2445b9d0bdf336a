/*
 * Query for one page of a store's monthly bill details, selected by bill month and optionally
 * narrowed by a search text. Every value, page numbers included, is a String stored as given.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params;

import com.google.gson.annotations.SerializedName;

/**
 * 云仓对接-提货管理-月账单明细
 */
public class QueryMonthBillDetailParams extends BaseParams {
    /**
     * 账单月
     */
    @SerializedName("billMonth")
    private String billMonth;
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
     * 门店code
     */
    @SerializedName("storeCode")
    private String storeCode;

    /**
     * The bill month's format is not checked here.
     */
    public String getBillMonth() {
        return billMonth;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getSearchText() {
        return searchText;
    }

    public String getStoreCode() {
        return storeCode;
    }

    /**
     * Unlike the list and detail queries, these setters return void, so each field is set in its
     * own statement rather than in a chain.
     */
    public void setBillMonth(String billMonth) {
        this.billMonth = billMonth;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
