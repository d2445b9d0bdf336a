/*
 * MVP view callbacks for a stock detail request: one receives the loaded detail data, the other
 * receives a failure message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.GsPEStockDetailBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSPEStockDetailView extends PSCIMvpView {
    void getPriceDetailSuccess(GsPEStockDetailBean.DataBean data);
    void getPriceDetailFail(String msg);
}
