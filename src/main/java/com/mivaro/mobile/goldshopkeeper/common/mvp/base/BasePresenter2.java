package com.mivaro.mobile.goldshopkeeper.common.mvp.base;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;

/**
 * The presenter base (common.mvp.presenter.BasePresenter2) under the name these screens import;
 * common.mvp.presenter.BasePresenter and BaseFragmentPresenter extend it, so their presenters
 * can be returned under this name.
 */
public class BasePresenter2<V extends BaseView> extends com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter2<V> {
}
