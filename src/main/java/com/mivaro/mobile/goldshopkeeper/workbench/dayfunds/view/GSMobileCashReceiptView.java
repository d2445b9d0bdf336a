/*
 * Declares a success callback that carries a GsMobileCashReceiptBean.DataBean and a failure
 * callback that carries only a message string, so every implementation has to handle both
 * outcomes.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.view;

import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GsMobileCashReceiptBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSMobileCashReceiptView extends PSCIMvpView {

    void showSweepCodePaymentDateSuccess(GsMobileCashReceiptBean.DataBean dataBean);

    void showSweepCodePaymentDateFail(String message);
}
