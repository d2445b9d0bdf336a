/*
 * Sends follow-up record requests through an activity-bound net task instead of a fragment one.
 * The constructor binds the runner to the activity. Adding a record runs an AddFollowRecordTask
 * with id 4, and querying phrases runs a FollowUpRecordPhrasesTask with id 2.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.customer.task.AddFollowRecordTask;
import com.mivaro.mobile.lsy.pos_sales.customer.task.FollowUpRecordPhrasesTask;

import java.util.List;

import org.json.JSONObject;

/**
 * 跟进记录及话术R
 */

public class FollowUpRecordPhrasesRepository implements FollowUpRecordPhrasesDataSource {

    private PSCActivityNetTask netTask;

    public FollowUpRecordPhrasesRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        // Changes the runner passed in; both requests share it, so ids 4 and 2 are what tell their
        // replies apart.
        this.netTask.setActivity(activity);
    }


    /**
     * 新增跟进记录
     */
    @Override
    public void addFollowRecord(List<NameValuePair> params) {
        SuningNetTask<JSONObject> task = new AddFollowRecordTask(params);
        task.setId(4);
        netTask.executeNetTask(task);
    }

    /**
     * 查询跟进记录话术
     */
    @Override
    public void queryFollowUpRecordPhrases(List<NameValuePair> params) {
        SuningNetTask<JSONObject> task = new FollowUpRecordPhrasesTask(params);
        task.setId(2);
        netTask.executeNetTask(task);
    }
}
