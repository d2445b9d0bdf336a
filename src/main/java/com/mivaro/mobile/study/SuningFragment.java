/*
 * Generic base fragment for the study module that adds EventBusSubscriber to the shared MVP base
 * fragment and supplies a log tag.
 */
package com.mivaro.mobile.study;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.service.ebuy.service.base.event.EventBusSubscriber;

public class SuningFragment<V extends PSCBaseFragmentPresenter, T extends PSCIMvpView>
        extends SuningLsyBaseFragment<V, T> implements EventBusSubscriber {
    /**
     * Read from the runtime class, so each subclass gets its own simple name.
     */
    protected final String TAG = this.getClass().getSimpleName();
}
