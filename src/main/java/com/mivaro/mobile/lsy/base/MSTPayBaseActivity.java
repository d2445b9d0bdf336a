package com.mivaro.mobile.lsy.base;

import android.os.Bundle;

import com.mivaro.mobile.lsy.base.mvp.presenter.IMSTProxyPresenter;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * Base of the payment screens of the shop cart: an lsy screen whose logic sits in a proxy
 * presenter (mPresenter), made by onCreatePresenter in onCreate (before the subclass' own onCreate
 * code runs after super.onCreate), attached there and detached in onDestroy.
 */
public abstract class MSTPayBaseActivity<P extends IMSTProxyPresenter>
        extends SuningLsyBaseActivity<PSCBaseActivityPresenter, PSCIMvpView> {

    protected P mPresenter;

    /** Makes the screen's presenter (may return null). */
    protected abstract P onCreatePresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = onCreatePresenter();
        if (mPresenter != null) {
            mPresenter.attachView();
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
