/*
 * Receives the home default-data reply and reports it to the DragGridProvider view as loaded or
 * failed. Only task id 2 is handled. A successful result with data may call onDataLoaded, while a
 * failed result or one without data calls onDataFailed.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.presenter;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.presenter.base.ActivityBasePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.loader.HomeDataLoader;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.DragGridProvider;

/**
 * 首页默认数据
 */

public class HomeDataPresenter extends ActivityBasePresenter<DragGridProvider> {

    private HomeDataLoader loader;

    public HomeDataPresenter(SuningActivity suningActivity) {
        // The loader is given this presenter as its RequestExecutor.
        loader = new HomeDataLoader(this, suningActivity);
    }


    @Override
    public void onTaskResult(SuningJsonTask suningJsonTask, SuningNetResult suningNetResult) {
        // Dismissed first, so the loading indicator closes on every reply, including ones dropped
        // by the null checks below.
        dismissLoading();
        if (suningNetResult == null || view == null) {
            return;
        }
        switch (suningJsonTask.getId()) {
            case 2:
                if (suningNetResult.isSuccess()) {
                    // With data present and the flag at -1, neither onDataLoaded nor onDataFailed
                    // runs for this reply.
                    if (suningNetResult.getData() != null) {
                        // a stored "data_null" flag of "-1" suppresses the loaded callback
                        if (!"-1".equals(SuningSP.getInstance().getPreferencesVal("data_null", ""))) {
                            view.onDataLoaded();
                        }

                    } else {
                        view.onDataFailed();
                    }
                } else {
                    view.onDataFailed();
                }
                break;
        }
    }

}
