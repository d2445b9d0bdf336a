package com.mivaro.mobile.goldshopkeeper.common.net;

/**
 * What a request model needs from its presenter: attach(activity) once, then execute(task);
 * results go back to the presenter. Presenters (common.mvp.presenter.BasePresenter) are
 * NetConnectors.
 */
public interface NetConnector extends com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor {
}
