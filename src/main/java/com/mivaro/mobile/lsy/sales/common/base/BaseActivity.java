/*
 * Sets up each subclass's content view in onCreate, then runs the subclass's view setup and its
 * data loading, in that order. Subclasses choose the layout and whether the title bar is shown.
 * isShowTitle is asked twice, so it must give the same answer both times.
 */
package com.mivaro.mobile.lsy.sales.common.base;

import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.R;

public abstract class BaseActivity<V extends PSCBaseActivityPresenter,
        T extends PSCIMvpView> extends SuningLsyBaseActivity<V, T> implements View.OnClickListener {


    protected abstract boolean isShowTitle();

    protected abstract void initView(Bundle savedInstanceState, boolean isShowTitle);

    protected abstract int getActivityLayoutResID();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isShowTitle()) {
            setContentView(getActivityLayoutResID(), true);
        } else {
            // Without a title bar, the layout gets a white background colour instead.
            setContentView(getActivityLayoutResID(), R.color.pub_color_FFFFFF);
        }
        initView(savedInstanceState, isShowTitle());
        initData();
    }


}
