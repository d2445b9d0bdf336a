/*
 * Callback contract for a sales details screen: a presenter delivers the detail data or signals an
 * error.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.SalesDetailsInfo;

public interface SalesDetailsView extends BaseView {
    void showSalesDetails(SalesDetailsInfo.DataBean dataBean);

    void showError();

}
