/*
 * Callbacks a presenter drives on the value-added invoice screen: loaded invoice content, a
 * qualification check result, and the failure or success of a commit.
 */
package com.mivaro.mobile.lsy.sales.invoice.service.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCCheckQualificationResp;
import com.mivaro.mobile.lsy.sales.invoice.service.bean.PSCInvoiceServiceContentResp;

public interface PSCInvoiceServiceAddvalueView extends PSCIMvpView {
    void getInvoiceAddvalueInfoSuccess(PSCInvoiceServiceContentResp resp);

    void getQualificationResult(PSCCheckQualificationResp.DataBean dataBean);

    void commitAddvalueInfoFail();

    void commitAddvalueInfoSuccess();
}
