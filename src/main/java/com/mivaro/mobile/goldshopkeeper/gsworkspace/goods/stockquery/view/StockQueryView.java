/*
 * Screen callbacks driven by StockQueryPresenter: a stock page's data bean, the category list, an
 * empty state and a load error.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockQueryResp;

public interface StockQueryView extends BaseView {
    void showStockList(GsStockQueryResp.DataBean data);

    void showCategories(GsCategoryListNewBean data);

    void showEmpty();

    void showLoadError();
}
