/*
 * Price callbacks for stock goods, with calls to show and hide progress and separate failure calls
 * for a failed load and a request error.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsGetPriceBean;

public interface StockGetPriceView extends BaseView {
    void showProgress();
    void hideProgress();
    /**
     * This takes the stock-goods GsGetPriceBean, a different class from the one GetPriceView uses.
     */
    void showStockPrice(GsGetPriceBean.DataBean dataBean);

    void onLoadFailed();

    void onRequestError();
}
