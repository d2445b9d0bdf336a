package com.mivaro.mobile.lsy.base;

import android.os.Bundle;

import com.mivaro.mobile.lsy.base.mvp.presenter.IMSTProxyPresenter;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * Base of the order/payment list fragments: an lsy fragment whose logic sits in a proxy
 * presenter (mPresenter), made by onCreatePresenter in onCreate, attached there and detached in
 * onDestroy.
 */
public abstract class MSTPayBaseFragment<P extends IMSTProxyPresenter>
        extends SuningLsyBaseFragment<PSCBaseFragmentPresenter, PSCIMvpView> {

    protected P mPresenter;

    /** Makes the fragment's presenter (may return null). */
    protected abstract P onCreatePresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = onCreatePresenter();
        if (mPresenter != null) {
            mPresenter.attachView();
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
