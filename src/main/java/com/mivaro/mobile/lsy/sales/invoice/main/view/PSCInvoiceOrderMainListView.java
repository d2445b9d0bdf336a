/*
 * Callbacks for the paged order invoice list and the invoice switch query. A page of orders
 * arrives together with the next page number. The switch query has three outcomes: success, an
 * error with code and message, or no result.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainListRespNew;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.GetInvoiceSwitchBean;

import java.util.List;

public interface PSCInvoiceOrderMainListView extends PSCIMvpView {
    void getInvoiceList(List<PSCInvoiceOrderMainListRespNew.DataBean.OrderListForInvoiceDtosBean> list, int nextPage);

    void getSwitchSuccess(GetInvoiceSwitchBean bean);

    void getSwitchError(String code, String msg);

    void getSwitchNoResult();
}
