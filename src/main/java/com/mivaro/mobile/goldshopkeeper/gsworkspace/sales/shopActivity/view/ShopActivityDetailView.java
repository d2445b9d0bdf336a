/*
 * Declares callbacks for a detail screen: one receives loaded ShopActivityDetailData, and the rest
 * take no arguments and report delete success, empty data or an error.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.ShopActivityDetailData;

public interface ShopActivityDetailView extends BaseView{
    void showDetail(ShopActivityDetailData shopActivityDetailData);
    void showDeleteSuccess();

    void onDeleteSuccess();

    void showEmpty();

    void showError();
}
