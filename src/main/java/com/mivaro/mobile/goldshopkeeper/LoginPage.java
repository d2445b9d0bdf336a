package com.mivaro.mobile.goldshopkeeper;

import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter2;
import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;

/**
 * A tab of the login screen (account login, quick login); the login pager shows one fragment per
 * tab.
 */
public abstract class LoginPage<V extends BasePresenter2, T extends BaseView> extends BaseFragment<V, T> {
}
