package com.mivaro.mobile.goldshopkeeper.common.presenter.base;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;

/**
 * The activity presenter base of common.mvp.presenter under the name these screens import.
 */
public class BasePresenter<V extends BaseView> extends com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter<V> {
}
