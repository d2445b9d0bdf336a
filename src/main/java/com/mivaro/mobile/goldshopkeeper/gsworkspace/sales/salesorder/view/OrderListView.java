/*
 * View callbacks for the sales-order list screen: showOrderList delivers the list data, and load
 * failures and requests that end without a list each have their own callback.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListBean;

public interface OrderListView extends BaseView{
    void showOrderList(GSSalesOrderListBean.DataBean dataBean);

    void onLoadFailed();

    /**
     * The request ended without a list to show.
     */
    void onRequestFinished();
}
