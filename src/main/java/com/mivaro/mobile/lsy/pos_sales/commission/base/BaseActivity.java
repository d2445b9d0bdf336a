/*
 * Sets up commission screens in a fixed order. onCreate calls super, sets the layout, configures
 * the bar, then builds views and loads data through subclass hooks. Subclasses supply the layout
 * id, whether a title shows, the title color when it does not, and the view and data setup. Since
 * the class implements View.OnClickListener without defining onClick, subclasses must also handle
 * clicks.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.base;

import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * Base抽象类
 */
public abstract class BaseActivity<V extends PSCBaseActivityPresenter, T extends PSCIMvpView> extends
        SuningLsyBaseActivity<V, T> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //是否显示title，若显示则传true
        if (isShowTitle()) {
            setContentView(getActivityLayoutResID(), isShowTitle());
        } else {
            //不显示title时，传入title颜色
            setContentView(getActivityLayoutResID(), titleColor());
        }
        //是否沉浸
        initBar(false);

        // isShowTitle is asked again here, so it must return the same value on every call;
        // initView runs before initData so views exist when data is loaded.
        initView(savedInstanceState, isShowTitle());
        initData();
    }

    /**
     * Only consulted when isShowTitle returns false, where it is passed to setContentView in place
     * of the title flag.
     */
    protected abstract int titleColor();

    /**
     * 设置layout resId
     *
     * @return
     */
    protected abstract int getActivityLayoutResID();

    protected abstract boolean isShowTitle();

    /**
     * 初始化视图
     *
     * @param savedInstanceState
     * @param isTitleShow
     */
    protected abstract void initView(Bundle savedInstanceState, boolean isTitleShow);

    protected abstract void initData();

}
