/*
 * Combines a payment flow object with a pay-type-list presenter whose results go to a
 * caller-supplied view, so one proxy can both list the available pay types and start a combined
 * payment. The activity constructor pairs activity-based presenters. The fragment constructor
 * pairs fragment-based ones and gives the builder both the fragment and its host activity.
 * attachView binds the flow object first and the list presenter second, and detachView releases
 * them in the reverse order before clearing the host fields. After detach the flow object is gone,
 * so startPay and handleBankResult do nothing, while queryPayTypeList still reaches the list
 * presenter.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter.proxy;

import android.content.Intent;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.IMSTProxyPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.ProxyPay;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.MSTCombinationPayBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayTypeListContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayValidationContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter.MSTPaymentValidationPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter.MSTPaymentValidationPresenterF;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter.MSTQueryPayTypeListPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter.MSTQueryPayTypeListPresenterF;

import java.util.List;

public class MSTPayCombinationBaseProxyPresenter implements IMSTProxyPresenter {

    protected String tag = "";

    private IMSTPayValidationContract.IMSTPayPresenter payPresenter;
    /**
     * Declared through its interface, but binding to a view goes through a cast to the concrete
     * class; see attachView.
     */
    private IMSTPayTypeListContract.PayTypePresenter payTypePresenter;
    /**
     * Supplied by the caller and kept so that the same instance is both bound and later unbound.
     */
    private IMSTPayTypeListContract.PayTypeListView payTypeListView;

    private ProxyPay proxyPay;

    protected SuningLsyBaseActivity mActivity;
    protected SuningLsyBaseFragment mFragment;

    public MSTPayCombinationBaseProxyPresenter(SuningLsyBaseActivity activity,
                                               IMSTPayTypeListContract.PayTypeListView payTypeListView) {
        payPresenter = new MSTPaymentValidationPresenter(activity);
        payTypePresenter = new MSTQueryPayTypeListPresenter(activity);

        this.payTypeListView = payTypeListView;

        mActivity = activity;
        tag = activity.getClass().getSimpleName();
        this.proxyPay = new ProxyPay.Builder()
                .activity(mActivity)
                .payPresenter(payPresenter)
                .build();
    }

    public MSTPayCombinationBaseProxyPresenter(SuningLsyBaseFragment fragment,
                                               IMSTPayTypeListContract.PayTypeListView payTypeListView) {
        mFragment = fragment;
        mActivity = fragment.getSuningActivity();
        payPresenter = new MSTPaymentValidationPresenterF(fragment);
        this.payTypeListView = payTypeListView;
        payTypePresenter = new MSTQueryPayTypeListPresenterF(fragment);

        tag = fragment.getClass().getSimpleName();
        this.proxyPay = new ProxyPay.Builder()
                .fragment(mFragment)
                .activity(mActivity)
                .payPresenter(payPresenter)
                .build();
    }

    @Override
    public void attachView() {
        if (proxyPay != null) {
            proxyPay.attachView();
        }
        // Only the two concrete types that the constructors create are handled. The cast is needed
        // because attachView is called on the concrete class rather than on the interface type
        // held in the field.
        if (payTypePresenter instanceof MSTQueryPayTypeListPresenter) {
            ((MSTQueryPayTypeListPresenter) payTypePresenter).attachView(payTypeListView);
        } else if (payTypePresenter instanceof MSTQueryPayTypeListPresenterF) {
            ((MSTQueryPayTypeListPresenterF) payTypePresenter).attachView(payTypeListView);
        }
    }

    @Override
    public void detachView() {
        // The list presenter is unbound before the flow object is torn down and the host fields
        // are cleared, which mirrors the order in attachView.
        if (payTypePresenter instanceof MSTQueryPayTypeListPresenter) {
            ((MSTQueryPayTypeListPresenter) payTypePresenter).detachView(payTypeListView);
        } else if (payTypePresenter instanceof MSTQueryPayTypeListPresenterF) {
            ((MSTQueryPayTypeListPresenterF) payTypePresenter).detachView(payTypeListView);
        }

        if (proxyPay != null) {
            proxyPay.detachView();
            proxyPay = null;
        }
        mActivity = null;
        mFragment = null;
    }

    public void handleBankResult(int requestCode, int resultCode, Intent data) {
        if (proxyPay != null) {
            proxyPay.handleBankResult(requestCode, resultCode, data);
        }
    }

    public void queryPayTypeList(String orderNo) {
        // In the shown code this check always passes: both constructors assign the field and
        // detachView never clears it, so queries still go out after teardown.
        if (payTypePresenter != null) {
            payTypePresenter.queryPayTypeList(orderNo);
        }
    }

    public void startPay(List<MSTCombinationPayBean> list, String orderId, int accEmtId) {
        // Null after detachView, so a payment started after teardown is silently dropped.
        if (proxyPay != null) {
            proxyPay.startPay(list, orderId, accEmtId);
        }
    }

}
