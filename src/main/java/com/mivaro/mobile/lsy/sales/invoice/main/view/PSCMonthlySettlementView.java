/*
 * Callbacks for the monthly settlement invoice list: the data bean on success, or a failure with
 * no details.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.MonthSettlementInvoiceListBean;

public interface PSCMonthlySettlementView extends PSCIMvpView {
    void queryInvoiceListSuccess(MonthSettlementInvoiceListBean.DataBean dataBean);

    void queryInvoiceListFail();
}
