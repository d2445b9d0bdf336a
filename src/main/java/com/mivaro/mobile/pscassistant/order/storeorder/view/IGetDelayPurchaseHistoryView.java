/*
 * Callbacks for loading delay purchase history: failure receives the base response bean, and
 * success receives the parsed PurchaseHistoryBean.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.PurchaseHistoryBean;

public interface IGetDelayPurchaseHistoryView extends PSCIMvpView {
    void getDelayPurchaseHistoryFail(BaseRespBean baseRespBean);

    void getDelayPurchaseHistorySuccess(PurchaseHistoryBean purchaseHistoryBean);
}
