/*
 * View callbacks that take a category list bean to display, or report that no data came back.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsCategoryListBean;

public interface CouponCategoryView extends BaseView {
    public void showCategoryList(GsCategoryListBean gsCategoryListBean);

    void showNoData();
}
