/*
 * Callback contract for the delivery rebate goods list screen. It receives the results of the
 * rebate activity lookup, the cart read, adding to cart and the pre-cart check, mostly as
 * success/fail pairs.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.GetRebateActivityInfoResult;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.QuerySmartShopcartResult;

public interface DeliveryGoodsListView extends PSCIMvpView {
    //查询活动返利信息
    void getRebateActivityInfoSuccess(GetRebateActivityInfoResult.Data data);
    void getRebateActivityInfoFail(String rebateMsg);

    void getShopcartInfoSuccess(QuerySmartShopcartResult.DataBean shopcartResult);
    void addToShopcartSuccess();
    void addToShopcartFail(String failMsg);
    void checkBeforeGoToShopcartSuccess();
    void checkBeforeGoToShopcartFail(String failMsg);
    /**
     * Unlike the rebate list view, this callback also receives a minimumRefund string alongside
     * the hasRebate flag.
     */
    void getRebateList(boolean hasRebate, String minimumRefund);
}
