/*
 * Declares the callbacks for a stocktaking home screen, mostly as success/error pairs: the
 * pre-take check, the store check result, loading the take item list, committing a taking order,
 * updating an item quantity and cancelling the taking order. Most successes carry a response
 * DataBean, but commitTakingOrder gets the whole CommitTakingOrderResp, and every error or cancel
 * callback takes no arguments.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.CheckBeforeTakeResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.CheckStoreIsWhiteResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.CommitTakingOrderResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.GetTakeItemListResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface CheckHomeView extends PSCIMvpView{
    void checkBeforeTake(CheckBeforeTakeResp.DataBean data);
    void checkBeforeTakeError();
    void checkResult(CheckStoreIsWhiteResp.DataBean data);
    void checkResultError();
    void getTakeItemList(GetTakeItemListResp.DataBean data);
    void getTakeItemListError();
    void commitTakingOrder(CommitTakingOrderResp commitTakingOrderResp);
    void commitError();
    void updateItemQuantity(GetTakeItemListResp.DataBean bean);
    void updateItemQuantityError();

    void cancelTakingOrderSuccess();
    void cancelTakingOrderFail();
}
