/*
 * Sets up the activity's screen on creation: it sets the layout from getActivityLayoutResID, then
 * calls initView and then initData, so initView always runs after the layout is set and initData
 * runs after initView.
 */
package com.mivaro.mobile.user.payment.base;

import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public abstract class BaseActivity<V extends PSCBaseActivityPresenter,T extends PSCIMvpView> extends SuningLsyBaseActivity<V,T> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value of isShowTitle() picks which parent setContentView overload runs: with a title
        // it passes the flag, otherwise it passes titleColor().
        if (isShowTitle()) {
            setContentView(getActivityLayoutResID(), isShowTitle());

        } else {
            setContentView(getActivityLayoutResID(), titleColor());
        }
        initView(savedInstanceState, isShowTitle());
        initData();
    }

    protected abstract boolean isShowTitle();

    protected abstract int titleColor();

    protected abstract int getActivityLayoutResID();

    protected abstract void initView(Bundle savedInstanceState, boolean isShowTitle);

    protected abstract void initData();

}
