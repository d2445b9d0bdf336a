/*
 * Callbacks a screen implements to receive the outcome of an order-list query: a page of data, an
 * error, or an end without data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.GSUnderWritingOrderListBean;

public interface OrderListView extends BaseView {
    void onOrderListLoaded(GSUnderWritingOrderListBean.DataBean result);

    void onLoadError();

    /**
     * The request ended without a page to show.
     */
    void onLoadFinished();
}
