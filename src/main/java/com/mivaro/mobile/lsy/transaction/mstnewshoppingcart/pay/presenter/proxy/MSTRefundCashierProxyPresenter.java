/*
 * Wraps one activity-based payment-validation presenter, ties it to a caller-supplied view, and
 * forwards pre-payment and post-payment validation requests to it unchanged. Unlike the other
 * proxies it keeps no host references and clears nothing on detach, so nothing in this class stops
 * it from being attached again.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter.proxy;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.IMSTProxyPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PaymentValidateParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PrePayValidateParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayValidationContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter.MSTPaymentValidationPresenter;

public class MSTRefundCashierProxyPresenter implements IMSTProxyPresenter {

    private IMSTPayValidationContract.PayValidationView payValidationView;

    private MSTPaymentValidationPresenter paymentValidationPresenter;

    public MSTRefundCashierProxyPresenter(SuningLsyBaseActivity activity,
                                          IMSTPayValidationContract.PayValidationView payValidationView) {
        // Created eagerly, while the view is bound only in attachView.
        paymentValidationPresenter = new MSTPaymentValidationPresenter(activity);

        this.payValidationView = payValidationView;
    }

    @Override
    public void attachView() {
        paymentValidationPresenter.attachView(payValidationView);
    }

    @Override
    public void detachView() {
        paymentValidationPresenter.detachView(payValidationView);
    }

    /**
     * No null checks are needed here, because the presenter field is set in the constructor and
     * never cleared.
     */
    public void validateAfterPay(PaymentValidateParams params) {
        paymentValidationPresenter.validateAfterPay(params);
    }

    public void validateBeforePay(PrePayValidateParams params) {
        paymentValidationPresenter.validateBeforePay(params);
    }
}
