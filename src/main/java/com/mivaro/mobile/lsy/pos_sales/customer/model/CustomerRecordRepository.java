/*
 * Fetches a follow-up record through a shared fragment net task. The constructor binds the runner
 * to a fragment, and getFollowRecord wraps the parameters in a GetFollowRecordTask tagged with id
 * 5 before running it.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.pos_sales.customer.task.GetFollowRecordTask;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取指定跟进记录R
 */

public class CustomerRecordRepository implements CustomerRecordDataSource {


    private PSCFragmentNetTask netTask;

    public CustomerRecordRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.netTask = netTask;
        // Changes the runner that was passed in, not a copy of it.
        this.netTask.setFragment(fragment);
    }

    @Override
    public void getFollowRecord(List<NameValuePair> params) {
        SuningNetTask<JSONObject> task = new GetFollowRecordTask(params);
        task.setId(5);
        netTask.executeNetTask(task);
    }
}
