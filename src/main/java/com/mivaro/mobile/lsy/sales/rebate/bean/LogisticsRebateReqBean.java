/*
 * Query parameters for a logistics rebate lookup by year and quarter within a store, paged by
 * pageNum and pageSize.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean;

public class LogisticsRebateReqBean {

    private String pageNum;
    private String pageSize;
    /**
     * quarter and year are free strings. Nothing here checks that quarter is within a range or
     * that year is numeric, so both pass unchanged.
     */
    private String quarter;
    private String storeCode;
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

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setQuarter(String quarter) {
        this.quarter = quarter;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setYear(String year) {
        this.year = year;
    }

}
