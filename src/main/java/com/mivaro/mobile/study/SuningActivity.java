/*
 * Abstract base for study-module activities that adds EventBusSubscriber to the shared MVP base
 * activity; its checkIsAutoLoginFail override only defers to the parent and keeps the inherited
 * behavior.
 */
package com.mivaro.mobile.study;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.service.ebuy.service.base.event.EventBusSubscriber;

public abstract class SuningActivity<V extends PSCBaseActivityPresenter, T extends PSCIMvpView>
        extends SuningLsyBaseActivity<V, T>
        implements EventBusSubscriber {
    @Override
    protected void checkIsAutoLoginFail() {
        super.checkIsAutoLoginFail();
    }
}
