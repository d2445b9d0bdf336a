/*
 * Declares one call that requests the invoice records for a given request bean.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.model;

import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainRecordReq;

/**
 * description: 发票订单记录接口.
 */
public interface PSCInvoiceOrderMainRecordDataSource {
    void getInvoiceRecord(PSCInvoiceOrderMainRecordReq req);
}
