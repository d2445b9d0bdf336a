/*
 * Base fragment for the tabs of SuningTabHost, which calls onHide and onShow on it as its tab is
 * hidden and shown.
 */
package com.mivaro.mobile.pscassistant.base.entrance.ui;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public class SuningTabFrament<V extends PSCBaseFragmentPresenter, T extends PSCIMvpView> extends SuningLsyBaseFragment<V, T> {
    /**
     * Always reports the back key as unhandled.
     */
    @Override
    public boolean onActivityBackKeyPressed() {
        return false;
    }

}
