/*
 * Callbacks the common invoice fragment implements: loaded invoice content to prefill the form,
 * and the failure or success of a commit.
 */
package com.mivaro.mobile.lsy.sales.invoice.service.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.invoice.service.bean.PSCInvoiceServiceContentResp;

public interface PSCInvoiceServiceCommonView extends PSCIMvpView {

    void getInvoiceCommonInfoSuccess(PSCInvoiceServiceContentResp response);

    void commitCommonInfoFail();

    void commitCommonInfoSuccess();
}
