/*
 * Callbacks for a stock goods list: one receives the data bean of the response, and the others
 * report an empty list or an error.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;

public interface StockGoodsListView extends BaseView {
    void showStockGoods(GsStockGoodsListResp.DataBean dataBean);

    void showEmpty();

    void showError();
}
