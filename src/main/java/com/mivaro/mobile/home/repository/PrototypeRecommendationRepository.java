/*
 * Implements the activity-side data source by sending two requests through one activity net task:
 * a description request and a recommendation type request. Each request is tagged with its own id
 * and uses loading type 1.
 */
package com.mivaro.mobile.home.repository;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.home.task.GetDescriptionTask;
import com.mivaro.mobile.home.task.PrototypeRecommendationTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

import org.json.JSONObject;

public class PrototypeRecommendationRepository implements IPrototypeRecommendationDataSource {
    private PSCActivityNetTask activityNetTask;

    public PrototypeRecommendationRepository(PSCActivityNetTask activityNetTask, SuningLsyBaseActivity activity) {
        this.activityNetTask = activityNetTask;
        activityNetTask.setActivity(activity);
    }

    @Override
    public void getDescription(List<NameValuePair> nameValuePairs) {
        GetDescriptionTask getDescriptionTask = new GetDescriptionTask();
        // Ids 4130 to 4133 are distinct across the two prototype repositories, so each of the four
        // requests carries its own id.
        getDescriptionTask.setId(4133);
        // The name-value pairs are handed to the task as its params without being changed here.
        getDescriptionTask.setParams(nameValuePairs);
        getDescriptionTask.setLoadingType(1);
        activityNetTask.executeNetTask(getDescriptionTask);
    }

    @Override
    public void getPrototypeRecommendationType(String namePositionCode, String namePositionPosCode) {
        // Both position codes go straight into the task constructor; no other params are set.
        SuningNetTask<JSONObject> netTask = new PrototypeRecommendationTask(namePositionCode, namePositionPosCode);
        netTask.setId(4130);
        netTask.setLoadingType(1);
        activityNetTask.executeNetTask(netTask);
    }

}
