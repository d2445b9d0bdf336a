/*
 * Callbacks for a price management screen: it receives the price detail data, then a bare signal
 * after a reset or update succeeds.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsPriceDetailBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSPriceManageView extends PSCIMvpView {
    void getPriceDetailSuccess(GsPriceDetailBean.DataBean dataBean);

    void resetPriceSuccess();

    void updatePriceSuccess();
}
