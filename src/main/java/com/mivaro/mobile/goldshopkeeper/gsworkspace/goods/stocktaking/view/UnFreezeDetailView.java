/*
 * Declares one callback that delivers the loaded unfreeze detail DataBean to a screen, on top of
 * the base MVP view contract.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.UnFreezeDetailBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface UnFreezeDetailView extends PSCIMvpView {
    void queryUnFreezeDetailSuccess(UnFreezeDetailBean.DataBean data);
}
