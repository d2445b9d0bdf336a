/*
 * Sends the detail, finish and delete requests for one activity through the activity net task
 * wrapper that the constructor binds to the given activity. Each method builds its task from a
 * single activity id, sets its own id and loading type 1, and executes it. All three return void,
 * so results are not handled in this class.
 */
package com.mivaro.mobile.lsy.sales.discount.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.sales.discount.task.ActivityDeleteTask;
import com.mivaro.mobile.lsy.sales.discount.task.ActivityDetailTask;
import com.mivaro.mobile.lsy.sales.discount.task.ActivityFinishTask;

import org.json.JSONObject;

/**
 * 满减 - 活动详情
 */

public class ActivityDetailRepository {
    private PSCActivityNetTask activityNetTask;

    public ActivityDetailRepository(PSCActivityNetTask activityNetTask, SuningLsyBaseActivity activity){
        this.activityNetTask = activityNetTask;
        this.activityNetTask.setActivity(activity);
    }

    /**
     * 删除活动
     */
    public void deleteActivity(String deleteId){
        // deleteId goes to the task unchecked; null or empty ids are not rejected here.
        SuningNetTask<JSONObject> netTask = new ActivityDeleteTask(deleteId);
        netTask.setId(4116);
        netTask.setLoadingType(1);
        activityNetTask.executeNetTask(netTask);
    }

    /**
     * 结束活动
     */
    public void finishActivity(String finishId){
        // Uses id 4115, distinct from the delete request's 4116 and the detail request's 4114.
        SuningNetTask<JSONObject> netTask = new ActivityFinishTask(finishId);
        netTask.setId(4115);
        netTask.setLoadingType(1);
        activityNetTask.executeNetTask(netTask);
    }

    /**
     * 满减 - 活动详情
     */
    public void getActivityDetail(String actId){
        // actId is passed through unchanged, so it must be the activity's own id string.
        SuningNetTask<JSONObject> netTask = new ActivityDetailTask(actId);
        netTask.setId(4114);
        netTask.setLoadingType(1);
        activityNetTask.executeNetTask(netTask);
    }
}
