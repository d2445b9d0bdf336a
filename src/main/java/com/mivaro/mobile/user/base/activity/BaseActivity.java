/*
 * A template base activity whose onCreate fixes the order of setup: superclass setup, then the
 * content view built from the subclass's layout id and title flag, then initView, then initData.
 */
package com.mivaro.mobile.user.base.activity;

import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public abstract class BaseActivity<V extends PSCBaseActivityPresenter, T extends PSCIMvpView> extends SuningLsyBaseActivity<V, T> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isShowTitle is called here and again on the next line, so it should give the same answer
        // both times.
        setContentView(getActivityLayoutResID(), isShowTitle());
        initView(savedInstanceState, isShowTitle());
        // initData runs after initView, so loading code can rely on the views already being found.
        initData();
    }

    /**
     * 是否显示标题
     */
    protected abstract boolean isShowTitle();

    protected abstract int getActivityLayoutResID();

    /**
     * 初始化View
     * @param savedInstanceState
     */
    protected abstract void initView(Bundle savedInstanceState,boolean isShowTitle);
    /**
     * 初始化数据
     */
    protected abstract void initData();
}
