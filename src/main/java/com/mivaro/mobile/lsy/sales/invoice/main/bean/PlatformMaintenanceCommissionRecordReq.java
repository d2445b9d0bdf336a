/*
 * Carries the filters for a paged invoice-record query: a start and end time, an invoice number
 * and a page number, all Strings with public fields and matching accessors.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

public class PlatformMaintenanceCommissionRecordReq {

    public String endTime;
    /**
     * Has no initializer, so it stays null until set, unlike pageNum in
     * PlatformMaintenanceCommissionReq, which starts at "20".
     */
    public String pageNum;
    public String invoiceNo;
    public String startTime;

    public String getEndTime() {
        return endTime;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
