/*
 * Callbacks for the stock-goods list screen, which takes two kinds of data, the list as the
 * response's DataBean and a separate category list, plus data-error and network-error callbacks.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;

public interface GsStockGoodsListView extends BaseView {
    void showGoodsList(GsStockGoodsListResp.DataBean data);

    void showCategories(GsCategoryListNewBean data);

    void onDataError();

    void onNetError();
}
