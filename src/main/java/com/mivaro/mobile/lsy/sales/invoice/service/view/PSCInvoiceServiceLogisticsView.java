/*
 * A single callback that delivers the logistics info bean taken from a logistics detail response.
 */
package com.mivaro.mobile.lsy.sales.invoice.service.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.invoice.service.bean.PSCInvoiceServiceLogisticsResp;

public interface PSCInvoiceServiceLogisticsView extends PSCIMvpView {
    void getLogisticsDetail(PSCInvoiceServiceLogisticsResp.DataBean.LogisticsInfoBean bean);
}
