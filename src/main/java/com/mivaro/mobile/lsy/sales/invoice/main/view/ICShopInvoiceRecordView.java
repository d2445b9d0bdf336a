/*
 * Callbacks that hand invoice order records to the screen: the inner data bean on success, or the
 * whole base response bean on error instead of a message.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.CShopInvoiceOrderRecordRespBean;

public interface ICShopInvoiceRecordView extends PSCIMvpView {
    void getCShopInvoiceRecordSuccess(CShopInvoiceOrderRecordRespBean.DataBean data);

    void getCShopInvoiceRecordError(BaseRespBean errorBean);
}
