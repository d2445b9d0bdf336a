/*
 * Gives activities a fixed start-up order: after the platform onCreate, it sets the content layout
 * with or without the default title bar, then lets the subclass bind views, then load data. The
 * order matters because views can only be found once the layout is set.
 */
package com.mivaro.mobile.lsy.sales.rebate.base;

import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 基类activity
 *
 */
public abstract class BaseActivity<V extends PSCBaseActivityPresenter, T extends PSCIMvpView> extends SuningLsyBaseActivity<V, T>
        implements View.OnClickListener {
    protected abstract int getActivityLayoutResID();

    protected abstract void initView(Bundle savedInstanceState, boolean useDefaultTitle);

    protected abstract void initData();

    /**
     * 是否使用标题
     *
     * @return true : 使用默认标题布局
     * false ： 不使用默认标题布局
     */
    protected abstract boolean isShowTitle();

    /**
     * 页面初始化开始至结束顺序
     * setContentView->initView->initData
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getActivityLayoutResID(), isShowTitle());//初始化标题栏及设置具体内容布局
        // isShowTitle() is asked a second time here, so it should return the same value both
        // times.
        initView(savedInstanceState, isShowTitle());
        initData();
    }
}
