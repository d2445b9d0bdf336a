/*
 * Declares callbacks for a freeze detail screen: one for the loaded detail DataBean, and two for
 * unfreeze success or failure, each passing a message string.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.QueryFreezeDetailBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface FreezeDetailView extends PSCIMvpView {
    void queryFreezeDetailSuccess(QueryFreezeDetailBean.DataBean data);
    void commitUnfreezeSuccess(String message);
    void commitUnfreezeFail(String message);
}
