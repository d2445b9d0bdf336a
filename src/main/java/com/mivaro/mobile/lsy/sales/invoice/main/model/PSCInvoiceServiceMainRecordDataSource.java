/*
 * Declares a single call, with no arguments, that requests the invoice record list.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.model;

/**
 * description: 发票记录接口.
 */
public interface PSCInvoiceServiceMainRecordDataSource {
    void getInvoiceRecord();
}
