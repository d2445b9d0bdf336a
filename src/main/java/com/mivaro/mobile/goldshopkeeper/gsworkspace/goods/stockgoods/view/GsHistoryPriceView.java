/*
 * Screen callbacks for a product's historical purchase prices: the whole response arrives through
 * showProductHistoryPrice, while loadError and noData cover failure and empty results.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsHistoryPriceResp;

/**
 * 描述：商品历史采购价
 */

public interface GsHistoryPriceView extends BaseView, PSCIMvpView {
    void showProductHistoryPrice(GsHistoryPriceResp data);

    void loadError();

    void noData();
}
