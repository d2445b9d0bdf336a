/*
 * Callbacks a price-detail screen implements: the loaded detail data, a message when loading
 * fails, and notice that a price update succeeded.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.bean.GsPEPriceDetailBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSPEPriceDetailView extends PSCIMvpView {

    void getPriceDetailSuccess(GsPEPriceDetailBean.DataBean mDataList);

    void getPriceDetailFail(String msg);

    void upDatePriceSuccess();
}
