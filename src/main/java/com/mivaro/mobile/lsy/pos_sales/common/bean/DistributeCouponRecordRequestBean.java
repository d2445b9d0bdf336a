/*
 * Request parameters for querying coupon distribution records: paging, query type, store code and
 * telephone number, each a nullable string with a getter and setter.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

public class DistributeCouponRecordRequestBean {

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

    /**
     * Fields are declared after the accessors; pageNum and pageSize are strings, so callers
     * convert page numbers, e.g. String.valueOf(1), before setting them.
     */
    private String pageNum;
    private String pageSize;
    private String queryType;
    private String storeCode;
    private String telephoneNum;

}
