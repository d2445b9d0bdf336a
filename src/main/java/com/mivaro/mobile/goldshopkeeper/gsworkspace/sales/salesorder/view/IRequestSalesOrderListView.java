/*
 * View callback for a sales-order list request: success delivers the data part of the response,
 * and failure is signalled without details.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestSalesOrderListView extends PSCIMvpView {

    void getSalesOrderListSuccess(GSSalesOrderListBean.DataBean resultData);

    void getSalesOrderListFail();
}
