package com.mivaro.mobile.goldshopkeeper.common.mvp.presenter;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;

/**
 * Base of the presenters of SuningActivity screens.
 */
public class BasePresenter<V extends BaseView> extends com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter2<V> {
}
