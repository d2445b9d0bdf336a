/*
 * Callback contract for a screen that receives an order's logistic detail entries from a presenter
 * and shows them.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.OrderlogisticInfo;

import java.util.List;

public interface LogisticsView extends BaseView {
    void showLogistics(List<OrderlogisticInfo.LogisticDetailBean> result);

}
