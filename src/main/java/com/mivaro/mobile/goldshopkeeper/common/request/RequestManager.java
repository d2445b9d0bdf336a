package com.mivaro.mobile.goldshopkeeper.common.request;

/**
 * What a request model needs from its presenter: the activity the requests run for
 * (setActivity) and running a task whose result comes back to that presenter (execute).
 * Presenters (common.mvp.presenter.BasePresenter) are RequestManagers.
 */
public interface RequestManager extends com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor {
}
