/*
 * Callbacks that hand a fetched invoice list to the screen: the unwrapped list data on success, or
 * the whole base response bean on error instead of a plain message.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.CShopInvoiceListRespBean;

public interface ICShopInvoiceListView extends PSCIMvpView {
    void getCShopInvoiceListSuccess(CShopInvoiceListRespBean.CShopInvoiceListBean data);
    void getCShopInvoiceListError(BaseRespBean errorBean);
}
