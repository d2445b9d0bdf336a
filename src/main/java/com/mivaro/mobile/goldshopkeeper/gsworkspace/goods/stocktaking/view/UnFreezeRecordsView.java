/*
 * Declares one callback that delivers the loaded unfreeze records DataBean to a screen, on top of
 * the base MVP view contract.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.UnFreezeRecordsBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface UnFreezeRecordsView extends PSCIMvpView {
    void queryUnFreezeRecordsSuccess(UnFreezeRecordsBean.DataBean data);
}
