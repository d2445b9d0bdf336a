/*
 * Carries the filter choices for the C-shop invoice record list: start time, end time, creator,
 * order type and buCodeList. All five are set together by the constructor and can each be replaced
 * through a setter. Values are stored exactly as given, with no parsing, validation or null
 * checks, so a receiver must handle nulls and the time format itself.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

import java.util.List;

/**
 * C店开票记录过滤事件
 */

public class CShopInvoiceRecordFilterEvent extends SuningEvent {


    private String startTime;

    private String endTime;

    private String creator;

    private String orderType;

    /**
     * The same list object the caller passed, not a copy.
     */
    private List<String> buCodeList;

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through
     * getBuCodeList.
     */
    public CShopInvoiceRecordFilterEvent(String startTime, String endTime, String creator, String orderType, List<String> buCodeList) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.creator = creator;
        this.orderType = orderType;
        this.buCodeList = buCodeList;
    }

    public List<String> getBuCodeList() {
        return buCodeList;
    }

    public String getCreator() {
        return creator;
    }

    public String getEndTime() {
        return endTime;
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

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
