/*
 * Request parameters for a paged rebate order detail query. Every value is a string held exactly
 * as set, with no defaults, so an unset filter or page field stays null.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean;

public class GetRebateOrderDetailReqBean {

    /**
     * beginTime and endTime are independent strings. Nothing checks that beginTime comes before
     * endTime or that either follows a format.
     */
    private String beginTime;
    private String endTime;
    private String merchantCustNo;
    private String orderNumber;
    /**
     * pageNum and pageSize are strings, not numbers. There is no range check, so values such as
     * "0" or "-1" pass through unchanged for the receiver to handle.
     */
    private String pageNum;
    private String pageSize;
    private String rebateType;
    private String storeCode;

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMerchantCustNo() {
        return merchantCustNo;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getRebateType() {
        return rebateType;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMerchantCustNo(String merchantCustNo) {
        this.merchantCustNo = merchantCustNo;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setRebateType(String rebateType) {
        this.rebateType = rebateType;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
