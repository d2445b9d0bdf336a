/*
 * Declares a success callback carrying the commit response's DataBean and a no-argument error
 * callback for committing a taking order.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.CommitTakingOrderResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface CheckRemarkView extends PSCIMvpView{
    void commitTakingOrder(CommitTakingOrderResp.DataBean data);
    void commitError();
}
