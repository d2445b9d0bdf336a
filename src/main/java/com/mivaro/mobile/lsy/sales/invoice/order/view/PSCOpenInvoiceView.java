/*
 * Extends PSCIMvpView with two result callbacks, one receiving a whole PSCTaxInvoiceResp and the
 * other a whole PSCCommonInvoiceResp; neither has a failure counterpart here.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCCommonInvoiceResp;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCTaxInvoiceResp;

public interface PSCOpenInvoiceView extends PSCIMvpView {
    void getTaxInvoiceInfoSuccess(PSCTaxInvoiceResp taxInvoiceResp);

    void getInvoiceContentSuccess(PSCCommonInvoiceResp commonInvoiceResp);
}
