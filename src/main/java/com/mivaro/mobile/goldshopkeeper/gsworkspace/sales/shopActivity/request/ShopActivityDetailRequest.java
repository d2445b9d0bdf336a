/*
 * Sends shop-activity detail and take-offline requests through a RequestExecutor that the
 * constructor attaches to the given activity, so the attach always happens before any request
 * runs. Each method fills a new request object and tags it with an id before executing it: 1005
 * for the detail, the same id ShopActivityRequest.requestDetail uses, and 1007 for taking an
 * activity offline.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.request;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.request2.GetShopActivityDetail;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.request2.OffLineShopActivity;

public class ShopActivityDetailRequest {


    private RequestExecutor executor;

    public ShopActivityDetailRequest(RequestExecutor executor, SuningActivity activity) {
        this.executor = executor;
        this.executor.attach(activity);
    }


    public void requestDetail(String activitySource, String enterActivityId, String enterActivityStatus, String sceType) {
        GetShopActivityDetail request = new GetShopActivityDetail();
        request.setDetailParams(activitySource, enterActivityId, enterActivityStatus, sceType);
        request.setId(1005);
        executor.execute(request);
    }

    public void offLine(String enterActivityId) {
        OffLineShopActivity request = new OffLineShopActivity();
        request.setEnterActivityId(enterActivityId);
        request.setId(1007);
        executor.execute(request);
    }


}
