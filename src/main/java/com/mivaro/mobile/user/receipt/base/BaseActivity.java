/*
 * Abstract base for receipt screens. onCreate runs the parent setup, then sets the layout from
 * getActivityLayoutResID with the isShowTitle flag, then calls initView and initData. This order
 * lets subclasses find their views in initView and use them in initData. Subclasses also supply
 * titleColor.
 */
package com.mivaro.mobile.user.receipt.base;

import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public abstract class BaseActivity<V extends PSCBaseActivityPresenter, T extends PSCIMvpView> extends SuningLsyBaseActivity<V, T> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getActivityLayoutResID(), isShowTitle());
        // Receives the saved state so a subclass can restore its views after the layout exists.
        initView(savedInstanceState);
        initData();
    }

    /**
     * 加载布局
     *
     * @return 布局资源id
     */
    protected abstract int getActivityLayoutResID();

    /**
     * 标题颜色
     */
    protected abstract int titleColor();

    /**
     * 是否显示标题
     */
    protected abstract boolean isShowTitle();

    /**
     * 初始化view
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    protected abstract void initData();


}
