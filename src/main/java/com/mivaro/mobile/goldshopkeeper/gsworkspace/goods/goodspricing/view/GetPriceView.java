/*
 * Callbacks for a price lookup, with calls to show and hide progress and two separate failure
 * signals: a failed lookup and network trouble.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsGetPriceBean;

public interface GetPriceView extends BaseView {
    void showProgress();
    /**
     * This takes the distribution-goods GsGetPriceBean, not the stock-goods class of the same
     * name.
     */
    void showPrice(GsGetPriceBean.DataBean dataBean);
    void hideProgress();

    void onGetPriceFailed();

    void onNetworkFailed();
}
