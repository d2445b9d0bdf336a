/*
 * Starts a page-message query by wrapping the params in a QueryPageMsgTask and handing it to a
 * PSCActivityNetTask that was bound to an activity when the repository was built.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.QueryPageMsgParams;
import com.mivaro.mobile.lsy.cmmdty.detail.task.QueryPageMsgTask;

import org.json.JSONObject;

public class QueryPageMsgRepository implements QueryPageMsgDataSource {

    private PSCActivityNetTask mPSCActivityNetTask;

    /**
     * The helper is dereferenced at once to attach the activity, so it must not be null here.
     */
    public QueryPageMsgRepository(PSCActivityNetTask psActivityNetTask, SuningLsyBaseActivity activity) {
        this.mPSCActivityNetTask = psActivityNetTask;
        this.mPSCActivityNetTask.setActivity(activity);
    }

    @Override
    public void queryMsg(QueryPageMsgParams params) {
        if (mPSCActivityNetTask != null) {
            // Each call builds a fresh task, so repeated queries never share one task object; the
            // id is set before the task is handed off for execution.
            SuningNetTask<JSONObject> task = new QueryPageMsgTask(params);
            task.setId(16);
            mPSCActivityNetTask.executeNetTask(task);
        }
    }
}
