package com.mivaro.mobile.goldshopkeeper.base.entrance.ui;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter2;
import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;

/**
 * Base of the tab pages of MainActivity.
 */
public class BaseEntranceFragment<V extends BasePresenter2, T extends BaseView> extends BaseFragment<V, T> {

    /**
     * True when the page used the back key itself; MainActivity then stays on this tab.
     */
    public boolean handleBackPressed() {
        return false;
    }

    /**
     * Reloads what the page shows; pages with data override it.
     */
    public void refreshPage() {
    }

    public boolean isNetworkAvailable() {
        return isNetworkAvailable2();
    }

    public void executeNetTask(SuningJsonTask task) {
        executeTask(task);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        onJsonTaskResult(task, result);
    }

    public void onJsonTaskResult(SuningJsonTask task, SuningNetResult result) {
    }
}
