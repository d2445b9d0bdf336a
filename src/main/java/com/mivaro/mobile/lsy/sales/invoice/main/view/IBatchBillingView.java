/*
 * Callbacks through which batch-billing results reach the screen. Loading the detail and saving
 * the batch each report either success or an error message, and a separate callback delivers the
 * invoice-able data.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceBatchBillingRespBean;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCInvoiceAbleResp;

public interface IBatchBillingView extends PSCIMvpView {
    void getBatchBillingDetailSuccess(PSCInvoiceBatchBillingRespBean bean);

    void getBatchBillingDetailError(String msg);

    void saveBatchBillingSuccess(String msg);

    void saveBatchBillingError(String msg);

    void onInvoiceAbleResult(PSCInvoiceAbleResp.DataBean dataBean);
}
