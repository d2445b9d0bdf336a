/*
 * Lets an activity or a fragment run the payment flow through one object. A ProxyPay is built
 * around a payment validation presenter that matches the host, and startPay and handleBankResult
 * are forwarded to it. attachView must come before startPay. detachView drops the ProxyPay and
 * both host references, and after that every call here does nothing.
 */
package com.mivaro.mobile.pscassistant.order.pay.presenter.proxy;

import android.content.Intent;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.pscassistant.order.pay.ProxyPay;
import com.mivaro.mobile.pscassistant.order.pay.bean.MSTCombinationPayBean;
import com.mivaro.mobile.pscassistant.order.pay.contract.IMSTPayValidationContract;
import com.mivaro.mobile.pscassistant.order.pay.presenter.MSTPaymentValidationPresenter;
import com.mivaro.mobile.pscassistant.order.pay.presenter.MSTPaymentValidationPresenterF;

import java.util.List;

/**
 * 支付中间层
 * 1.统一调用activity和fragment支付接口
 */

public class MSTPayBaseProxyPresenter implements IMSTProxyPresenter {
    protected SuningLsyBaseActivity mActivity;
    protected SuningLsyBaseFragment mFragment;

    /**
     * Set to the host class's simple name; subclasses use it as their log tag.
     */
    protected String tag = "";
    /**
     * Becomes null on detachView; every method checks it before use.
     */
    private ProxyPay proxyPay;

    /**
     * 实际调用的支付层
     */
    private IMSTPayValidationContract.IMSTPayPresenter payPresenter;

    public MSTPayBaseProxyPresenter(SuningLsyBaseActivity activity) {
        payPresenter = new MSTPaymentValidationPresenter(activity);
        mActivity = activity;
        tag = activity.getClass().getSimpleName();
        proxyPay = new ProxyPay.Builder().activity(activity).payPresenter(payPresenter).build();
    }

    /**
     * A fragment host also supplies the activity through getSuningActivity, and the ProxyPay
     * receives both.
     */
    public MSTPayBaseProxyPresenter(SuningLsyBaseFragment fragment) {
        mFragment = fragment;
        mActivity = fragment.getSuningActivity();
        payPresenter = new MSTPaymentValidationPresenterF(fragment);
        tag = fragment.getClass().getSimpleName();
        proxyPay = new ProxyPay.Builder().activity(mActivity).fragment(fragment).payPresenter(payPresenter).build();
    }


    @Override
    public void attachView() {
        if (proxyPay != null) {
            proxyPay.attachView();
        }
    }

    @Override
    public void detachView() {
        // Nulling proxyPay makes detach one-way: a later attachView or startPay is skipped rather
        // than reaching the released ProxyPay.
        if (proxyPay != null) {
            proxyPay.detachView();
            proxyPay = null;
        }
        mActivity = null;
        mFragment = null;
    }

    /**
     * Passes a bank screen's result on to ProxyPay; after detachView it is ignored.
     */
    public void handleBankResult(int requestCode,int resultCode, Intent data) {
        if (proxyPay != null) {
            proxyPay.handleBankResult(requestCode,resultCode,data);
        }
    }


    /**
     * 处理支付流程
     */
    public void startPay(List<MSTCombinationPayBean> payMentsBeans, String picCodes, int payRequestCode) {
        // Ignored after detachView.
        if (proxyPay != null) {
            proxyPay.startPay(payMentsBeans,picCodes,payRequestCode);
        }
    }
}
