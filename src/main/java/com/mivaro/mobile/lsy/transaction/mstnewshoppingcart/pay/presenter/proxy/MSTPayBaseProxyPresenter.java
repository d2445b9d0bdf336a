/*
 * Wraps a payment flow object, built once per proxy, so a screen can start payment and pass
 * bank-app results back to it. Each constructor picks a validation presenter that matches the
 * host, activity-based or fragment-based, and hands it to the builder together with the host.
 * attachView and detachView pass through to the flow object. Detach also drops the flow object and
 * the host references, after which every forwarding method silently does nothing.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter.proxy;

import android.content.Intent;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.IMSTProxyPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.ProxyPay;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.MSTCombinationPayBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayValidationContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter.MSTPaymentValidationPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter.MSTPaymentValidationPresenterF;

import java.util.List;

public class MSTPayBaseProxyPresenter implements IMSTProxyPresenter {

    private IMSTPayValidationContract.IMSTPayPresenter payPresenter;

    /**
     * Set to the host class's simple name, so a host class named PayActivity gives "PayActivity".
     * Subclasses use it as their log tag.
     */
    protected String tag = "";

    private ProxyPay proxyPay;

    protected SuningLsyBaseActivity mActivity;
    protected SuningLsyBaseFragment mFragment;

    public MSTPayBaseProxyPresenter(SuningLsyBaseActivity activity) {
        payPresenter = new MSTPaymentValidationPresenter(activity);
        mActivity = activity;
        tag = activity.getClass().getSimpleName();
        this.proxyPay = new ProxyPay.Builder()
                .activity(activity)
                .payPresenter(payPresenter)
                .build();
    }

    public MSTPayBaseProxyPresenter(SuningLsyBaseFragment fragment) {
        mFragment = fragment;
        // Taken from the fragment's host, so subclasses can read mActivity in both construction
        // paths.
        mActivity = fragment.getSuningActivity();
        payPresenter = new MSTPaymentValidationPresenterF(fragment);
        tag = fragment.getClass().getSimpleName();
        this.proxyPay = new ProxyPay.Builder()
                .activity(mActivity)
                .fragment(fragment)
                .payPresenter(payPresenter)
                .build();
    }

    @Override
    public void attachView() {
        if (proxyPay != null) {
            proxyPay.attachView();
        }
    }

    @Override
    public void detachView() {
        if (proxyPay != null) {
            proxyPay.detachView();
            // Nulling here makes detach one-way. A later attachView skips the flow object, and
            // handleBankResult and startPay become no-ops.
            proxyPay = null;
        }
        mActivity = null;
        mFragment = null;
    }

    /**
     * Takes the request code, result code and intent of an Android activity result and passes them
     * on unchanged.
     */
    public void handleBankResult(int requestCode, int resultCode, Intent data) {
        if (proxyPay != null) {
            proxyPay.handleBankResult(requestCode, resultCode, data);
        }
    }

    public void startPay(List<MSTCombinationPayBean> list, String orderId, int accEmtId) {
        if (proxyPay != null) {
            proxyPay.startPay(list, orderId, accEmtId);
        }
    }

}
