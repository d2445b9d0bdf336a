/*
 * Carries the filters and paging inputs of a list request: a begin and end time, a single time
 * value, income and serial types, shop and wholesaler codes, and page number and size. All nine
 * fields are strings that start null, and setters return void. Nothing checks that beginTime comes
 * before endTime or that the page values are positive.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean;

public class RebateAccountDetailListReqBean {

    private String beginTime;
    private String endTime;
    private String incomeType;
    private String pageNumber;
    private String pageSize;
    /**
     * A single string; this class neither splits nor joins several values held in it.
     */
    private String serialTypes;
    private String shopCode;
    /**
     * Kept apart from beginTime and endTime, and no rule here picks one over the others.
     */
    private String time;
    private String wholesalerCode;

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIncomeType() {
        return incomeType;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getSerialTypes() {
        return serialTypes;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getTime() {
        return time;
    }

    public String getWholesalerCode() {
        return wholesalerCode;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIncomeType(String incomeType) {
        this.incomeType = incomeType;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSerialTypes(String serialTypes) {
        this.serialTypes = serialTypes;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWholesalerCode(String wholesalerCode) {
        this.wholesalerCode = wholesalerCode;
    }
}
