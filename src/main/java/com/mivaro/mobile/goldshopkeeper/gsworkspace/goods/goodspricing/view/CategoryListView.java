/*
 * Callback contract through which a loaded category list bean reaches the screen for display.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;

public interface CategoryListView extends BaseView {
    void showCategories(GsCategoryListNewBean bean);
}
