/*
 * Callback contract for an order details screen: a presenter either delivers the detail data or
 * reports that loading failed.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderDeatils;

public interface MiningOrderDetailsView extends BaseView {
    void showOrderDetails(MiningSalesOrderDeatils.DataBean orderDeatils);

    void showDetailsFailure();
}
