/*
 * Query for the invoice order list. It filters by business-unit codes, order number, order type,
 * merchant customer number, creator and a start/end time range, and names the page to fetch. Every
 * value is a string or a list of strings and is stored as set, with no checks or defaults.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import java.util.List;

public class PSCInvoiceOrderMainListReq {
    private List<String> buCodeList;

    private String orderNo;//订单编号
    private String orderType;//大B或者大C 大C：09 大B：10
    private String merchantCustNo;//当前登入用户 商家custNo
    /**
     * The page number is kept as a string. The bean does no numeric parsing, so the format is up
     * to the caller.
     */
    private String currentPageNum;
    private String creator;
    /**
     * The time range bounds are also plain strings; nothing here checks that startTime comes
     * before endTime.
     */
    private String startTime;
    private String endTime;

    public List<String> getBuCodeList() {
        return buCodeList;
    }

    public String getCreator() {
        return creator;
    }

    public String getCurrentPageNum() {
        return currentPageNum;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMerchantCustNo() {
        return merchantCustNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setBuCodeList(List<String> buCodeList) {
        this.buCodeList = buCodeList;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCurrentPageNum(String currentPageNum) {
        this.currentPageNum = currentPageNum;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMerchantCustNo(String merchantCustNo) {
        this.merchantCustNo = merchantCustNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
