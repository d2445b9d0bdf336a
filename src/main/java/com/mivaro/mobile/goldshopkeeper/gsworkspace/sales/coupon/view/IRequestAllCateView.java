/*
 * View callback contract that receives a GsCategoryListBean when the category list is fetched
 * successfully; no failure callback is declared.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsCategoryListBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestAllCateView extends PSCIMvpView {
    void getCategoryListSuccess(GsCategoryListBean data);
}
