package com.mivaro.mobile.goldshopkeeper.common.mvp.presenter;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;

/**
 * Base of the presenters of BaseFragment screens.
 */
public class BaseFragmentPresenter<V extends BaseView> extends com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter2<V> {
}
