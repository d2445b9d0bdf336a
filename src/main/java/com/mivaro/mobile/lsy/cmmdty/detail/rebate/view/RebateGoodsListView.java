/*
 * Callback contract for the rebate goods list screen. It covers the same rebate lookup, cart read,
 * add-to-cart and pre-cart check results as the delivery list view.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.GetRebateActivityInfoResult;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.QuerySmartShopcartResult;

public interface RebateGoodsListView extends PSCIMvpView {
    //查询活动返利信息
    void getRebateActivityInfoSuccess(GetRebateActivityInfoResult.Data data);
    void getRebateActivityInfoFail(String rebateMsg);

    void getShopcartInfoSuccess(QuerySmartShopcartResult.DataBean shopcartResult);
    void addToShopcartSuccess();
    void addToShopcartFail(String failMsg);
    void checkBeforeGoToShopcartSuccess();
    void checkBeforeGoToShopcartFail(String failMsg);
    /**
     * Takes only the hasRebate flag; the delivery variant also passes a minimumRefund string.
     */
    void getRebateList(boolean hasRebate);
}
