/*
 * Callbacks a presenter calls on the payment account list screen after deleting an account,
 * setting the pay account, or loading the list.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view;

import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.PaymentListBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface PaymentListView extends PSCIMvpView {


    void deletePaymentSuccess();

    void setPayAccountSuccess();

    void getPaymentListSuccess(PaymentListBean bean);
}
