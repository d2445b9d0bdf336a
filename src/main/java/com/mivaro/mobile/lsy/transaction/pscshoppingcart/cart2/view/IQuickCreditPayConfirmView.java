/*
 * Callback contract through which a credit-pay confirmation screen receives copywriter text and
 * confirmation data from its presenter.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view;

import com.mivaro.mobile.lsy.base.bean.CopywriterResult;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.QuickCreditPayConfirmResp;

/**
 * 类描述：bigsale 赊销支付确认页面
 */
public interface IQuickCreditPayConfirmView extends PSCIMvpView {
    void onNotifyQuickCreditCopywriterResp(CopywriterResult resp);

    /**
     * Gets the confirmation-page data, separate from the copywriter response above.
     */
    void onNotifyQuickCreditPayConfirmInfoResp(QuickCreditPayConfirmResp resp);
}
