/*
 * Builds the category and banner network tasks for an activity screen. It tags each task with its
 * CategoryConstant id and runs it through the given PSCActivityNetTask, whose onNetResult later
 * tells the results apart by that id.
 */
package com.mivaro.mobile.pscassistant.goods.category.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.goods.category.constants.CategoryConstant;
import com.mivaro.mobile.pscassistant.goods.category.task.MSTCategoryInfoTask;
import com.mivaro.mobile.pscassistant.goods.category.task.MSTGetBannerInfoTask;

import org.json.JSONObject;

public class MSTCategoryActRepository {

    private PSCActivityNetTask activityNetTask;

    public MSTCategoryActRepository(SuningLsyBaseActivity activity, PSCActivityNetTask activityNetTask) {
        this.activityNetTask = activityNetTask;
        // The activity is bound here, before any task can run.
        activityNetTask.setActivity(activity);
    }

    public void getCategoryData() {
        SuningNetTask<JSONObject> netTask = new MSTCategoryInfoTask();
        netTask.setId(CategoryConstant.GET_CATE_TASK);
        activityNetTask.executeNetTask(netTask);
    }

    public void getBannerInfo(String url) {
        SuningNetTask<JSONObject> netTask = new MSTGetBannerInfoTask(url);
        // Only the banner request sets loading type 0; the category request keeps the task's
        // default.
        netTask.setLoadingType(0);
        netTask.setId(CategoryConstant.GET_BANNER_TASK);
        activityNetTask.executeNetTask(netTask);
    }

}
