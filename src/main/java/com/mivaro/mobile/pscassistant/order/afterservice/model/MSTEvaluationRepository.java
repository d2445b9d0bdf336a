/*
 * Sends evaluation requests, publishing a review and querying review details, through a
 * PSCActivityNetTask bound to the given activity at construction. Both tasks get loading type 1
 * and no id, so their results cannot be told apart by task id.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.model;

import androidx.annotation.NonNull;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.PublishEvaluationParams;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.QueryReviewDetailParams;
import com.mivaro.mobile.pscassistant.order.afterservice.task.PublishEvaluationTask;
import com.mivaro.mobile.pscassistant.order.afterservice.task.QueryReviewDetailTask;

import org.json.JSONObject;

/**
 * @Description: 评价model
 */
public class MSTEvaluationRepository {

    private PSCActivityNetTask activityNetTask;

    public MSTEvaluationRepository(@NonNull SuningLsyBaseActivity suningLsyBaseActivity, @NonNull PSCActivityNetTask activityNetTask) {
        this.activityNetTask = activityNetTask;
        // Both arguments are marked @NonNull; a null net task would fail right here on
        // setActivity.
        activityNetTask.setActivity(suningLsyBaseActivity);
    }

    public void publishEvaluationService(PublishEvaluationParams params){
        SuningNetTask<JSONObject> suningNetTask = new PublishEvaluationTask(params);
        // The loading type is set before execution so the task already carries it when
        // executeNetTask receives it.
        suningNetTask.setLoadingType(1);
        activityNetTask.executeNetTask(suningNetTask);
    }

    public void queryReviewDetailTask(QueryReviewDetailParams params){
        SuningNetTask<JSONObject> suningNetTask = new QueryReviewDetailTask(params);
        suningNetTask.setLoadingType(1);
        activityNetTask.executeNetTask(suningNetTask);
    }

}
