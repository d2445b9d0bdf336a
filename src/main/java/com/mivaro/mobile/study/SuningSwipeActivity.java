/*
 * Abstract base activity that places each screen inside a swipe-back container: onCreate inflates
 * lsystudy_base_swipe into a SwipeBackLayout and attaches it to this activity.
 */
package com.mivaro.mobile.study;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.common.custom.view.SwipeBackLayout;

public abstract class SuningSwipeActivity<V extends PSCBaseActivityPresenter, T extends PSCIMvpView>
        extends SuningActivity {
    /**
     * Public so subclasses can reach the layout after creation; it stays null until onCreate runs.
     */
    public SwipeBackLayout swipeBackLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        swipeBackLayout = (SwipeBackLayout) LayoutInflater.from(this).inflate(
                R.layout.lsystudy_base_swipe, null);
        swipeBackLayout.attachToActivity(this);
        // The parent onCreate runs only after the layout is attached, so the base classes'
        // creation work starts with it already in place.
        super.onCreate(savedInstanceState);
    }
}
