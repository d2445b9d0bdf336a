/*
 * View callback for a sales-order detail request: success receives the data part of the response,
 * and failure is signalled without details.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSaleOrderDetailBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestSalesOrderDetailView extends PSCIMvpView {

    void getSalesOrderDetailSuccess(GSSaleOrderDetailBean.DataBean data);

    void getSalesOrderDetailFail();
}
