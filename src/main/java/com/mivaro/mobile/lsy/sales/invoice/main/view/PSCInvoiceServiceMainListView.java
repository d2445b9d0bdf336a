/*
 * Callbacks for the service-fee invoice list, which arrives whole without a page number. The
 * invoice switch query reports either its bean or an error code and message.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceServiceMainResp;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.GetInvoiceSwitchBean;

import java.util.List;

public interface PSCInvoiceServiceMainListView extends PSCIMvpView {
    void getInvoiceList(List<PSCInvoiceServiceMainResp.DataBean.OrderListBean> list);

    void getSwitchSuccess(GetInvoiceSwitchBean bean);

    void getSwitchError(String code, String msg);
}
