package com.mivaro.mobile.goldshopkeeper.common.presenter.base;

import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;

/**
 * Presenter base for fragments that hide the loading view themselves.
 */
public class FragmentBasePresenter<V extends BaseView> extends com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter<V> {

    private BaseFragment host;

    @Override
    public void attachFragment(BaseFragment fragment) {
        super.attachFragment(fragment);
        host = fragment;
    }

    protected void hideLoading() {
        if (host != null) {
            host.hideLoading();
        }
    }
}
