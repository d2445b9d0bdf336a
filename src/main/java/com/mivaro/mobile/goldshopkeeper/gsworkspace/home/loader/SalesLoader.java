/*
 * Sends the home daily-sales request through the FragmentNetTask that SalesPresenter passes in as
 * itself. The caller builds the request parameters, and the task only carries them.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.loader;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.task.FragmentNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.DailySalesTask;

import java.util.List;

/**
 * 首页日销售请求
 */

public class SalesLoader {

    private FragmentNetTask requester;

    public SalesLoader(FragmentNetTask requester, BaseFragment baseFragment) {
        this.requester = requester;
        requester.attachFragment(baseFragment);
    }

    /**
     * 获取日销售请求
     */

    public void loadSales(List<NameValuePair> list){
        DailySalesTask mTask = new DailySalesTask();
        mTask.setRequestBody(list);
        mTask.setLoadingType(0);
        // Id 1 is the only case SalesPresenter.onTaskResult handles, so any other id would leave
        // the reply unhandled.
        mTask.setId(1);
        requester.executeTask(mTask);
    }
}
