/*
 * Callback contract the list presenter reports through: a page of orders, a failure, or an empty
 * result. The order list fragment implements it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesListBean;

/**
 * 销售矿列表
 */

public interface MiningSalesListView extends BaseView {

    void showOrderList(MiningSalesListBean.DataBean orderList);

    void onLoadFail();

    void onEmptyData();


}
