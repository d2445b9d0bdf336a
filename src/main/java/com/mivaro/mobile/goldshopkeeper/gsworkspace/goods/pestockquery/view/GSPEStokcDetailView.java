/*
 * MVP view callbacks for a stock detail screen: one receives loaded detail data, the other signals
 * that a price update succeeded.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.GsPEStockDetailBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSPEStokcDetailView extends PSCIMvpView {
    void getPriceDetailSuccess(GsPEStockDetailBean.DataBean infoBean);
    public void upDatePriceSuccess();
}
