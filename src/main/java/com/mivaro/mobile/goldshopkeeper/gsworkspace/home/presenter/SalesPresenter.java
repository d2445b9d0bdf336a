/*
 * Runs the home daily-sales request for a fragment and hands the outcome to HomeView. loadSales
 * forwards the parameter list to a SalesLoader that uses this presenter as its task runner, and
 * onTaskResult then handles task id 1 only. A successful, non-null GSHomeSalesReqBean is unwrapped
 * and its inner data shown; every other outcome calls onSalesLoadFailed.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.presenter.base.FragmentBasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSHomeSalesReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.loader.SalesLoader;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.HomeView;

import java.util.List;

/**
 * 首页日销售
 */

public class SalesPresenter extends FragmentBasePresenter<HomeView> {

    private SalesLoader loader;


    public SalesPresenter(BaseFragment baseFragment) {
        loader = new SalesLoader(this, baseFragment);
    }

    public void loadSales(List<NameValuePair> list) {
        loader.loadSales(list);
    }

    @Override
    public void onTaskResult(SuningJsonTask suningJsonTask, SuningNetResult suningNetResult) {
        // The loading indicator is hidden before the early return, so it does not stay up when the
        // view is gone.
        hideLoading();
        if (suningNetResult == null || view == null) {
            return;
        }

        switch (suningJsonTask.getId()) {
            case 1:
                // The instanceof check guards the cast below, so data of another type falls to the
                // failure branch rather than throwing.
                if (suningNetResult != null && suningNetResult.isSuccess() && suningNetResult.getData() != null && suningNetResult.getData() instanceof GSHomeSalesReqBean) {
                    GSHomeSalesReqBean bean = (GSHomeSalesReqBean) suningNetResult.getData();
                    // A parsed reply with null data or a false success flag shows the no-data view,
                    // as a failure does, but is not reported to statistics.
                    if (GeneralUtils.isNotNull(bean) && GeneralUtils.isNotNull(bean.getData()) && bean.isSuccess()) {
                        view.onSalesLoaded(bean.getData());
                    } else {
                        view.onSalesLoadFailed();
                    }

                } else {
                    view.onSalesLoadFailed();
                    // The task itself is passed to StatisticsToolsUtil.bizCustomData after the
                    // view has been told, for a failed result or one without a sales bean.
                    StatisticsToolsUtil.bizCustomData(suningJsonTask);
                }
                break;
        }
    }
}
