/*
 * Declares list-screen callbacks: ShopActivityListData on a successful load, a status string on a
 * failed load, and no-argument signals for a failed request and for empty data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.ShopActivityListData;

public interface ShopActivityListView extends  BaseView{
    void onLoadSuccess(ShopActivityListData shopActivityListData);
    void onLoadFailed(String status);

    void onRequestFailed();

    void onDataEmpty();
}
