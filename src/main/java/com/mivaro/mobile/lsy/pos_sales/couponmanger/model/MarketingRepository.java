/*
 * Starts four marketing requests: open status, store sign, white status and opening. Each takes
 * caller-built name-value parameters, wraps them in its own task with a distinct id and runs it
 * through one runner bound to the activity in the constructor. The methods return nothing; replies
 * arrive through the runner's callback, keyed by that id.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.task.MarketingQueryOpenStatusTask;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.task.MarketingQueryWhiteStatusTask;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.task.MarketingToOpenTask;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.task.QueryStoreSignTask;

import java.util.List;

public class MarketingRepository {

    private PSCActivityNetTask activityTask;


    public MarketingRepository(PSCActivityNetTask activityNetTask, SuningLsyBaseActivity suningBaseActivity){
        this.activityTask = activityNetTask;
        activityTask.setActivity(suningBaseActivity);
    }


    public void queryOpenStatus(List<NameValuePair> params) {
        MarketingQueryOpenStatusTask task = new MarketingQueryOpenStatusTask(params);
        // Ids here run from 18 to 21 and none is shared with the coupon repositories, so one
        // callback can tell the replies apart.
        task.setId(19);
        activityTask.executeNetTask(task);
    }


    public void queryStoreSign(List<NameValuePair> params) {
        QueryStoreSignTask task = new QueryStoreSignTask(params);
        task.setId(21);
        activityTask.executeNetTask(task);
    }


    public void queryWhiteStatus(List<NameValuePair> params) {
        MarketingQueryWhiteStatusTask task = new MarketingQueryWhiteStatusTask(params);
        task.setId(18);
        activityTask.executeNetTask(task);
    }


    public void toOpenMarketing(List<NameValuePair> params) {
        MarketingToOpenTask task = new MarketingToOpenTask(params);
        task.setId(20);
        activityTask.executeNetTask(task);
    }
}
