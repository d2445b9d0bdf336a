/*
 * Extends PSCIMvpView with a single callback that hands the implementer a whole
 * PSCInvoiceResultDetailResp.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCInvoiceResultDetailResp;

public interface PSCInvoiceResultDetailView extends PSCIMvpView {
    void getInvoiceResultDataSuccess(PSCInvoiceResultDetailResp invoiceResultDetailResp);
}
