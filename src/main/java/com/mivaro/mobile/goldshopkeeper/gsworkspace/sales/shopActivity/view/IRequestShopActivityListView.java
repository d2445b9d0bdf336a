/*
 * View callbacks for the shop activity list: one receives a ShopActivityListData result, the other
 * receives a failure message string.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.ShopActivityListData;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestShopActivityListView extends PSCIMvpView {
    void getShopActivityListData(ShopActivityListData result);

    void loadError(String s);
}
