/*
 * Sends marketing requests through a net-task runner bound to an activity: whitelist status,
 * opening marketing, open status and store sign. Construction binds the runner to the activity.
 * Each method wraps the caller's name/value parameters in its own task, tags it with a fixed id
 * and runs it, so results are told apart by id.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task.GsMarketingQueryOpenStatusTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task.GsMarketingQueryWhiteStatusTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task.GsMarketingToOpenTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task.GsQueryStoreSignTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

import org.json.JSONObject;

/**
 * 营销中心
 *
 */

public class GsMarketingRepository {
    private PSCActivityNetTask activityNetTask;

    public GsMarketingRepository(PSCActivityNetTask activityNetTask, SuningLsyBaseActivity activity) {
        this.activityNetTask = activityNetTask;
        activityNetTask.setActivity(activity);
    }

    public void queryWhiteStatus(List<NameValuePair> params) {
        SuningNetTask<JSONObject> mTask = new GsMarketingQueryWhiteStatusTask(params);
        mTask.setId(18);
        activityNetTask.executeNetTask(mTask);
    }

    /**
     * The ids are 18 whitelist, 19 open status, 20 open and 21 store sign. They do not follow
     * method order, so match results on the number, not on position.
     */
    public void toOpenMarketing(List<NameValuePair> params) {
        SuningNetTask<JSONObject> mTask = new GsMarketingToOpenTask(params);
        mTask.setId(20);
        activityNetTask.executeNetTask(mTask);
    }

    public void queryOpenStatus(List<NameValuePair> params) {
        SuningNetTask<JSONObject> mTask = new GsMarketingQueryOpenStatusTask(params);
        mTask.setId(19);
        activityNetTask.executeNetTask(mTask);
    }

    public void queryStoreSign(List<NameValuePair> params) {
        SuningNetTask<JSONObject> mTask = new GsQueryStoreSignTask(params);
        mTask.setId(21);
        activityNetTask.executeNetTask(mTask);
    }
}
