/*
 * Holds the parameters of a paged request (page number, page size, year, quarter and store code)
 * as strings with chainable setters. Each field carries a Gson SerializedName equal to its own
 * name, so the JSON keys stay fixed even if a field is renamed.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean;

import com.google.gson.annotations.SerializedName;

public class PrefRebateParams {
    @SerializedName("pageNum")
    private String pageNum;
    @SerializedName("pageSize")
    private String pageSize;
    @SerializedName("quarter")
    private String quarter;
    @SerializedName("storeCode")
    private String storeCode;
    @SerializedName("year")
    private String year;

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getQuarter() {
        return quarter;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getYear() {
        return year;
    }

    /**
     * Returns this so parameters can be set in one chain, for example new
     * PrefRebateParams().setPageNum("1").setPageSize("20").
     */
    public PrefRebateParams setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public PrefRebateParams setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public PrefRebateParams setQuarter(String quarter) {
        this.quarter = quarter;
        return this;
    }

    public PrefRebateParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    public PrefRebateParams setYear(String year) {
        this.year = year;
        return this;
    }
}
