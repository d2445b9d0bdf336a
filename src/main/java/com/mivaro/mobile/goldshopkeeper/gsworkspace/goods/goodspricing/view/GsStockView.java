/*
 * Single callback that gives the stock category screen its category list as a
 * GsCategoryListNewBean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * Description : 库存分类列表回调view
 */

public interface GsStockView extends PSCIMvpView {
    void getCategoryListSuccess(GsCategoryListNewBean bean);
}
