/*
 * Declares modify-screen callbacks that match the detail view's: show loaded
 * ShopActivityDetailData, and report modify or delete success, empty data or an error.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.ShopActivityDetailData;

public interface ShopActivityModifyView extends BaseView{
	void showDetail(ShopActivityDetailData shopActivityDetailData);
	/**
	 * 修改成功
	 */
	void showModifySuccess();

    void onDeleteSuccess();

    void showEmpty();

    void showError();
}
