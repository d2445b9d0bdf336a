/*
 * Fragment-bound repository with one request, which asks for promotion goods by activity and
 * category. It binds the executor to the fragment in its constructor, then builds the query task,
 * sets the caller's id and executes it; the reply goes to the executor's receiver.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task.QueryCmmdtyByCategoryTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import org.json.JSONObject;

public class RecoveryRepository {

    private PSCFragmentNetTask netTask;

    public RecoveryRepository(PSCFragmentNetTask task, SuningLsyBaseFragment fragment) {
        this.netTask = task;
        this.netTask.setFragment(fragment);
    }



    /**
     * All three string values go into the task's constructor unchanged; taskId is set separately
     * so that the reply can be matched.
     */
    public void getSalesPromotionGoodsList(String activityId, String categoryCode, String categoryNumber,
                                           int taskId) {
        SuningNetTask<JSONObject> cmmdtyByCategoryTask = new QueryCmmdtyByCategoryTask(activityId, categoryCode, categoryNumber);
        cmmdtyByCategoryTask.setId(taskId);
        netTask.executeNetTask(cmmdtyByCategoryTask);
    }

}
