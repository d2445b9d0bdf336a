package com.mivaro.mobile.goldshopkeeper.common.net;

/**
 * The fragment-side counterpart of {@link NetConnector}: attach(fragment), then executeTask(task);
 * results go back to the presenter. Presenters (common.mvp.presenter.BasePresenter) are
 * NetTaskHandlers.
 */
public interface NetTaskHandler extends com.mivaro.mobile.goldshopkeeper.common.task.FragmentNetTask {
}
