/*
 * Abstract activity base that fixes the startup order for subclasses: after the parent onCreate it
 * sets the subclass layout on a white colour resource, then calls initView with isReplace false,
 * then initData, and it requires click handling.
 */
package com.mivaro.mobile.lsy.sales.attention.base;

import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.R;

public abstract class BaseActivity<V extends PSCBaseActivityPresenter,T extends PSCIMvpView> extends SuningLsyBaseActivity<V, T> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getActivityLayoutResID(), R.color.pub_color_FFFFFF);
        // initData runs after initView, so views bound there exist when data loading starts.
        initView(savedInstanceState,false);
        initData();
    }
    protected abstract int getActivityLayoutResID();

    protected abstract void initView(Bundle savedInstanceState,boolean isReplace);

    protected abstract void initData();

}
