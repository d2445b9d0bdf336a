/*
 * Callbacks for batch price editing: the screen gets the platform price bean, and a bare signal
 * after a price update succeeds.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsPlatformPriceBeanReq;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * Description : 批量改价回调view
 */

public interface GsBatchPriceManageView extends PSCIMvpView {
    void getPlatformPriceSuccess(GsPlatformPriceBeanReq bean);
    void updatePriceSuccess();
}
