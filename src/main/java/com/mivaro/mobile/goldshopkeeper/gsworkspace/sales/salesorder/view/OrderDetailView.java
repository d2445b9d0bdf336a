/*
 * View callbacks for the order-detail screen: one receives a single order's data, and the other
 * reports that it could not be shown.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSOrderDetailBean;

public interface OrderDetailView extends BaseView{
    void showOrderDetail(GSOrderDetailBean.DataBean order);

    void showError();
}
