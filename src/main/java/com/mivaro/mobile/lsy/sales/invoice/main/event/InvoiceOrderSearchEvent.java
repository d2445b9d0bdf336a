/*
 * Wraps a keyWords string, set in the constructor and replaceable through setKeyWords, plus a
 * public typeCode field that starts at 0.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 发票订单搜索事件
 */

public class InvoiceOrderSearchEvent extends SuningEvent {

    private String keyWords;

    /**
     * Public and mutable; the constructor never sets it, so a sender must assign it directly or
     * receivers see 0.
     */
    public int typeCode =0;

    public InvoiceOrderSearchEvent(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }
}
