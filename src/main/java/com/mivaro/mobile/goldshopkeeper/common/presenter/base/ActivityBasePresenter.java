package com.mivaro.mobile.goldshopkeeper.common.presenter.base;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;

/**
 * Presenter base for activities that hide the loading view themselves.
 */
public class ActivityBasePresenter<V extends BaseView> extends BasePresenter<V> {

    private SuningActivity host;

    @Override
    public void attachActivity(SuningActivity activity) {
        super.attachActivity(activity);
        host = activity;
    }

    protected void dismissLoading() {
        if (host != null) {
            host.hideLoadingView();
        }
    }
}
