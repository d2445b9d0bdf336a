package com.mivaro.mobile.goldshopkeeper.common.mvp.base;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;

/**
 * The fragment presenter base of common.mvp.presenter under the name these screens import.
 */
public class BasePresenter2<V extends BaseView> extends com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter2<V> {
}
