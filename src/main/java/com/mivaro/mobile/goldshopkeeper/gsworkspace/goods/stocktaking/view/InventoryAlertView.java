/*
 * Declares callbacks for an inventory alert screen: the storage warning list DataBean, the
 * pre-take check result or its error, and cancel-order success or failure. Only the list and
 * check-result callbacks carry arguments.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.CheckBeforeTakeResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.QueryStorageWarnListBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface InventoryAlertView extends PSCIMvpView{
    void cancelTakingOrderSuccess();
    void cancelTakingOrderFail();

    void queryStorageWarnListSuccess(QueryStorageWarnListBean.DataBean data);
    void checkBeforeTake(CheckBeforeTakeResp.DataBean data);
    void checkBeforeTakeError();

}
