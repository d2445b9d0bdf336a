/*
 * Collects the filters for an order record query: a list of codes, who is querying, a page number,
 * a date range, a customer number, an order number and an order type. Everything but the list is a
 * String and every setter stores its argument unchecked, so format and range rules are up to the
 * caller.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import java.util.List;

public class PSCInvoiceOrderMainRecordReq {

    private List<String> buCodeList; // 业务单元编码或店铺ID列表
    private String creator; // 查询人
    /**
     * Held as text, so no numeric check applies; a page is stored as a string such as "1", not as
     * an int.
     */
    private String currentPageNum; // 当前页码
    /**
     * startDate and endDate are set independently and nothing here requires the start to precede
     * the end.
     */
    private String endDate; // 最晚订单生成时间
    private String merchantCustNo; // 用户唯一标识
    private String orderNo; // 订单编号
    private String orderType; // 订单类型
    private String startDate; // 最早的订单生成时间

    public List<String> getBuCodeList() {
        return buCodeList;
    }

    public String getCreator() {
        return creator;
    }

    public String getCurrentPageNum() {
        return currentPageNum;
    }

    public String getEndDate() {
        return endDate;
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

    public String getStartDate() {
        return startDate;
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

    public void setEndDate(String endDate) {
        this.endDate = endDate;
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

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
