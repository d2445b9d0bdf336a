/*
 * Inflates the subclass's layout as the fragment view, then, once the view exists, calls the
 * subclass's view setup followed by its data loading.
 */
package com.mivaro.mobile.lsy.sales.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public abstract class BaseFragment<V extends PSCBaseFragmentPresenter,
        T extends PSCIMvpView> extends SuningLsyBaseFragment<V, T> implements View.OnClickListener {

    protected abstract void initData();


    protected abstract void initView(View view,Bundle savedInstanceState);
    protected abstract int getFragmentLayoutResID();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // to the container itself.
        View view = inflater.inflate(getFragmentLayoutResID(),container,false);
        return view;
    }

    @Override
    public void onViewCreated(View view,  @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData so that data loading can use the views it has found.
        initView(view,savedInstanceState);
        initData();
    }
}
