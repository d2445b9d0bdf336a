/*
 * Carries a filter for the freight invoice record list: a start and end time, plus an optional
 * type string. With the two-argument constructor type stays null. The TYPE and TYPE_MONTHLY values
 * are offered for type but are not enforced.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 代理运费开票记录过滤事件
 */

public class FreightInvoiceRecordFilterEvent extends SuningEvent {

    private String startTime;

    private String endTime;

    /**
     * The same two strings as in FreightInvoiceFilterEvent; setType does not restrict type to
     * them.
     */
    public static final String TYPE = "invoice";
    public static final String TYPE_MONTHLY = "invoice_type_monthly";
    private String type;

    /**
     * Leaves type null; only the three-argument constructor or setType assigns it.
     */
    public FreightInvoiceRecordFilterEvent(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public FreightInvoiceRecordFilterEvent(String startTime, String endTime, String type) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getType() {
        return type;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(String type) {
        this.type = type;
    }

}
