/*
 * Carries the filters for a paged commission query: a time range, an order number, the current
 * page and a page size that starts at "20".
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

public class PlatformMaintenanceCommissionReq {

    /**
     * Starts at "20" rather than null, so a request built without calling setPageNum still carries
     * that value.
     */
    private String pageNum = "20";

    private String currentPageNum;
    private String startTime;
    private String endTime;
    /**
     * Read and written through getOrderNo and setOrderNo, so the accessor name and the field name
     * differ.
     */
    private String orderPayNo;

    public String getCurrentPageNum() {
        return currentPageNum;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getOrderNo() {
        return orderPayNo;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setCurrentPageNum(String currentPageNum) {
        this.currentPageNum = currentPageNum;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOrderNo(String orderPayNo) {
        this.orderPayNo = orderPayNo;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
