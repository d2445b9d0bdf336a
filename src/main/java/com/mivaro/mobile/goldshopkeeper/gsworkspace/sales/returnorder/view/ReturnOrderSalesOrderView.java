/*
 * Callbacks for a screen showing a sales order within a return: one receives the loaded order, and
 * others report a load failure or the end of a refresh.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListBean;

/**
 * 展示销售单
 */

public interface ReturnOrderSalesOrderView extends BaseView {
    void showSalesOrder(GSSalesOrderListBean.DataBean salesOrder);

    void onLoadFailed();

    void onRefreshComplete();
}
