package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsGetPriceBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * The price management screen of a stock goods: the price loaded, and the outcome of changing or
 * resetting it.
 */
public interface GsPriceManageView extends PSCIMvpView {

    void showGetPriceSuccess(GsGetPriceBean.DataBean dataBean);

    void showUpdateSuccess();

    void showUpdateFail();

    void resetPriceSuccess();

    void resetPriceFail();
}
