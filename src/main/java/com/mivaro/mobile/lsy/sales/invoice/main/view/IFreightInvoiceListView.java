/*
 * Callbacks for the freight invoice screen covering two requests, loading the invoice list and
 * checking whether freight can be invoiced. Each request has a success and an error path.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.CheckFreightRespBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.FreightInvoiceListRespBean;

public interface IFreightInvoiceListView extends PSCIMvpView {
    void getFreightInvoiceListSuccess(FreightInvoiceListRespBean.DataBean dataBean);
    void getFreightInvoiceListError(BaseRespBean errorBean);

    void checkFreightInvoicingSuccess(CheckFreightRespBean data);
    /**
     * Unlike the list error, a failed check passes the same response type as its success callback,
     * not a base response bean.
     */
    void checkFreightInvoicingError(CheckFreightRespBean respBean);
}
