/*
 * Callbacks that hand freight invoice records to the screen: the inner record bean on success, or
 * the whole base response bean on error.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.FreightInvoiceRecordRespBean;

public interface IFreightInvoiceRecordView extends PSCIMvpView {
    void getFreightInvoiceRecordSuccess(FreightInvoiceRecordRespBean.FreightInvoiceRecordBean dataBean);
    void getFreightInvoiceRecordError(BaseRespBean errorBean);
}
