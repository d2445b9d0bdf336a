/*
 * Puts a pay-type-list presenter and a payment-validation presenter behind one proxy, so a screen
 * can drive both through a single object. The constructor builds both presenters from the same
 * activity and stores the two views without binding them. attachView and detachView bind and
 * unbind each presenter to its matching view. The query and validate methods forward their
 * arguments unchanged to whichever presenter owns that request.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter.proxy;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.IMSTProxyPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PaymentValidateParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PrePayValidateParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayTypeListContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayValidationContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter.MSTPaymentValidationPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter.MSTQueryPayTypeListPresenter;

public class MSTAppendPayPageProxyPresenter implements IMSTProxyPresenter {

    private IMSTPayTypeListContract.PayTypeListView payTypeListView;
    private IMSTPayValidationContract.PayValidationView payValidationView;

    private MSTQueryPayTypeListPresenter payTypeListPresenter;
    private MSTPaymentValidationPresenter paymentValidationPresenter;

    public MSTAppendPayPageProxyPresenter(SuningLsyBaseActivity activity,
                                          IMSTPayTypeListContract.PayTypeListView payTypeListView,
                                          IMSTPayValidationContract.PayValidationView payValidationView) {
        // Both presenters are created here, but neither is tied to a view until attachView runs,
        // so creating the proxy connects nothing yet.
        payTypeListPresenter = new MSTQueryPayTypeListPresenter(activity);
        paymentValidationPresenter = new MSTPaymentValidationPresenter(activity);

        this.payTypeListView = payTypeListView;
        this.payValidationView = payValidationView;
    }

    @Override
    public void attachView() {
        payTypeListPresenter.attachView(payTypeListView);
        paymentValidationPresenter.attachView(payValidationView);
    }

    @Override
    public void detachView() {
        // Unbinds the same view instances that were stored at construction, so each presenter
        // releases exactly the view it was given.
        payTypeListPresenter.detachView(payTypeListView);
        paymentValidationPresenter.detachView(payValidationView);
    }

    public void queryPayTypeList(String orderNo) {
        payTypeListPresenter.queryPayTypeList(orderNo);
    }

    /**
     * Post-payment and pre-payment validation both go to the one validation presenter and have no
     * null checks, because the field is set in the constructor and never cleared.
     */
    public void validateAfterPay(PaymentValidateParams params) {
        paymentValidationPresenter.validateAfterPay(params);
    }

    public void validateBeforePay(PrePayValidateParams params) {
        paymentValidationPresenter.validateBeforePay(params);
    }

}
