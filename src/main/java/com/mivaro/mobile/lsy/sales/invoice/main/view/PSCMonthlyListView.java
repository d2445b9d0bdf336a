/*
 * Callbacks for the monthly invoice list: the data bean on success, or a failure that carries no
 * details.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryTodoInvoiceBean;

public interface PSCMonthlyListView extends PSCIMvpView {
    void queryInvoiceListSuccess(QueryTodoInvoiceBean.DataBean dataBean);

    void queryInvoiceListFail();
}
