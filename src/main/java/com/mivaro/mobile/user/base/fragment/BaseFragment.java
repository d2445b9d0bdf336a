/*
 * Abstract fragment base that inflates the subclass's layout and then runs setup in a fixed order:
 * the superclass's onViewCreated work first, then initView with the root view, then initData.
 * Subclasses also act as the View.OnClickListener, so they must supply onClick.
 */
package com.mivaro.mobile.user.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 普通Fragment基类
 * 关联实现除列表以外普通界面
 * <p>
 * 1、对OnClickListener的处理
 * 2、子类需要创建Presenter的对象需要继承PSCBaseFragmentPresenter
 * 3、子类若不需要创建Presenter的对象但要使用Presenter中的方法，则需继承PSCBasePresenter
 */

public abstract class BaseFragment<V extends PSCBaseFragmentPresenter, T extends PSCIMvpView> extends SuningLsyBaseFragment<V, T>  implements View.OnClickListener {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View contentView = inflater.inflate(getFragmentLayoutResID(), container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so data loading can rely on the views found there.
        initView(view, savedInstanceState);
        initData();
    }

    /**
     * 获取布局id
     *
     * @return int
     */
    protected abstract int getFragmentLayoutResID();

    /**
     * 初始化the view
     *
     * @param view               根view
     * @param savedInstanceState 参数
     */
    protected abstract void initView(View view, Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    protected abstract void initData();
}
