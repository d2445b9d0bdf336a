/*
 * Presenter callbacks for the payment list screen of the YL flow: setting the pay account, loading
 * the list, invalidating an application and receiving the agreement string.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view;

import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.PaymentListYLBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface PaymentYLListView extends PSCIMvpView {


    void setPayAccountSuccess();

    void getPaymentListSuccess(PaymentListYLBean bean);

    void invalidApplySuccess();

    void getRequestAgreementSuccess(String s);
}
