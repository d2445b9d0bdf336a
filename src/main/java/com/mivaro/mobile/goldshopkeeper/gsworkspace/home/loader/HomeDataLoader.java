/*
 * Holds the request executor for home default data and attaches the activity to it when
 * constructed; the shown class issues no requests itself.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.loader;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;

/**
 * 首页数据请求
 */

public class HomeDataLoader {

    private RequestExecutor requester;

    public HomeDataLoader(RequestExecutor requester, SuningActivity suningActivity) {
        this.requester = requester;
        requester.attachActivity(suningActivity);
    }
}
