/*
 * Contract for the two fetches PSCOpenInvoiceRepository performs; both return void and answer
 * through callbacks.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.model;

public interface PSCOpenInvoiceSource {
    void getCommonInvoiceContent(String invoiceOutIdL);

    void getTaxInvoiceInfo(String invoiceTitle);
}
