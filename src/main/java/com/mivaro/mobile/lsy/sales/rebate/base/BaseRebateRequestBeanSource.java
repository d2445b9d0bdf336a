/*
 * Holds the paging and filter fields shared by rebate requests, exposed through plain getters and
 * setters.
 */
package com.mivaro.mobile.lsy.sales.rebate.base;

/**
 * 基础请求bean类
 *
 */
public class BaseRebateRequestBeanSource {
    /**
     * A page defaults to 10 rows; pageNumber starts at 0, and rebateNo and storeCode start as null
     * until set.
     */
    protected int pageSize = 10;
    protected String rebateNo;
    protected String storeCode;
    protected int pageNumber;

    public BaseRebateRequestBeanSource() {
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRebateNo() {
        return rebateNo;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRebateNo(String rebateNo) {
        this.rebateNo = rebateNo;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
