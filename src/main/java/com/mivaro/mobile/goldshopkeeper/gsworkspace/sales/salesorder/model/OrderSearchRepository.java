/*
 * Fetches store assistant data for order search through an activity-bound net task runner, tagging
 * the request with TASK_ID_SEARCH_STORE_ASSISTANT_INFO. getSearchData takes no parameters, so
 * every call sends the same kind of request.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.model;

import static com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.constants.SalesConstant.TASK_ID_SEARCH_STORE_ASSISTANT_INFO;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.task.GSSalesSearchAssistantListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

public class OrderSearchRepository {
    private PSCActivityNetTask activityNetTask;

    public OrderSearchRepository(PSCActivityNetTask activityNetTask, SuningLsyBaseActivity activity) {
        this.activityNetTask = activityNetTask;
        this.activityNetTask.setActivity(activity);
    }

    public void getSearchData() {
        // Built fresh on each call, so repeated calls issue separate requests.
        SuningNetTask<JSONObject> searchTask = new GSSalesSearchAssistantListTask();
        searchTask.setId(TASK_ID_SEARCH_STORE_ASSISTANT_INFO);
        activityNetTask.executeNetTask(searchTask);
    }
}
