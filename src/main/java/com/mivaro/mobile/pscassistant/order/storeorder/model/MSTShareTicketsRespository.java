/*
 * Runs the share ticket detail request. The constructor binds the network helper to the activity.
 * getShareOrderDetails builds a task from the order and store codes, sets loading type 1 and
 * executes it without setting an id.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTShareTicketsTask;

import org.json.JSONObject;

/**
 * <p>
 * 敏商通分享小票Respository
 */

public class MSTShareTicketsRespository {
    private PSCActivityNetTask activityNetTask;

    public MSTShareTicketsRespository(PSCActivityNetTask activityNetTask,
                                      SuningLsyBaseActivity activity) {
        this.activityNetTask = activityNetTask;
        this.activityNetTask.setActivity(activity);
    }

    public static void get() {
    }

    public void getShareOrderDetails(String orderCode, String storeCode) {
        SuningNetTask<JSONObject> shareTicketsTask = new MSTShareTicketsTask(
                orderCode, storeCode);
        // Loading type 1 here differs from the type 2 set for the seller change request.
        shareTicketsTask.setLoadingType(1);
        activityNetTask.executeNetTask(shareTicketsTask);
    }
}
