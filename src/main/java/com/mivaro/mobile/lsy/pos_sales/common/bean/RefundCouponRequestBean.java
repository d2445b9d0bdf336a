/*
 * Carries the paging and filter values of a coupon query tied to a store code and a phone number,
 * with every value held as a plain String and no checks.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

public class RefundCouponRequestBean {
    /**
     * Page number and size are Strings, so callers must turn numbers into text before setting
     * them.
     */
    private String pageNum;
    private String pageSize;
    private String queryType;
    private String storeCode;
    private String telephoneNum;

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getQueryType() {
        return queryType;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getTelephoneNum() {
        return telephoneNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setTelephoneNum(String telephoneNum) {
        this.telephoneNum = telephoneNum;
    }
}
