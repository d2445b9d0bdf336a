/*
 * Wraps one keyWords string for an invoice record search. It is set by the constructor and
 * replaceable through setKeyWords, with no trimming or null check.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 发票历史订单搜索事件
 */

public class InvoiceOrderRecordSearchEvent extends SuningEvent {

    private String keyWords;

    public InvoiceOrderRecordSearchEvent(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }
}
