/*
 * Abstract base activity that adds swipe-back by inflating the swipe layout and attaching it to
 * the activity before the base onCreate runs, then exposing it through the public swipeBackLayout
 * field.
 */
package com.mivaro.mobile.lsy.goodsdetail;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.common.custom.view.SwipeBackLayout;

/**
 * Activity with slide back function
 */
public abstract class SuningSwipeActivity<V extends PSCBaseActivityPresenter, T extends PSCIMvpView> extends SuningLsyBaseActivity {
	public SwipeBackLayout swipeBackLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The field is set only once this onCreate runs, so subclasses can rely on it after they
		// call super.onCreate.
		swipeBackLayout = (SwipeBackLayout) LayoutInflater.from(this).inflate(R.layout.pos_base_swipe, null);
		swipeBackLayout.attachToActivity(this);
		super.onCreate(savedInstanceState);
	}
}
