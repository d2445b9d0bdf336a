/*
 * Detail-screen callbacks that receive the raw SuningNetResult of a commodity save, the whole
 * detail response for display, and a success signal from confirmOutIventorySuccess, plus loadError
 * and noData for failure and empty results.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsDetailResp;

public interface GsStockGoodsDetailView extends BaseView, PSCIMvpView {
    void saveCommodityMessage(SuningNetResult result);

    void showSinglePricingDetailInfo(GsStockGoodsDetailResp data);

    void confirmOutIventorySuccess();

    void loadError();

    void noData();
}
