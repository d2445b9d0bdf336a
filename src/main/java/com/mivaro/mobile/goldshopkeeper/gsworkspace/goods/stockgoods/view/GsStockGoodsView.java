package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;

/**
* The stock goods list, which also offers the category filter.
*/
public interface GsStockGoodsView extends com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GsStockGoodsView {

    void getCategoryListSuccess(GsCategoryListNewBean data);
}
