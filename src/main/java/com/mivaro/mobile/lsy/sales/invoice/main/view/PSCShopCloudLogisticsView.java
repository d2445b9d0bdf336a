/*
 * Callbacks for the warehouse fee invoice list: the data bean on success, or a failure with no
 * details.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryWarehouseFeeInvoiceBean;

public interface PSCShopCloudLogisticsView extends PSCIMvpView {
    void queryInvoiceListSuccess(QueryWarehouseFeeInvoiceBean.DataBean dataBean);

    void queryInvoiceListFail();
}
