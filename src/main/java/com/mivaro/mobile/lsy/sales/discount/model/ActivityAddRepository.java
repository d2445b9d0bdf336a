/*
 * Builds the network tasks for the activity edit flow and hands each one to the activity net task
 * wrapper. The constructor binds that wrapper to the given activity once. Each of the three
 * request methods then creates its task, gives it its own id and loading type 1, and executes it.
 * None returns a result, so responses have to be read outside this class.
 */
package com.mivaro.mobile.lsy.sales.discount.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityData;
import com.mivaro.mobile.lsy.sales.discount.task.ActivityAddTask;
import com.mivaro.mobile.lsy.sales.discount.task.ActivityCategoryTask;
import com.mivaro.mobile.lsy.sales.discount.task.SelectGoodsTask;

import org.json.JSONObject;

/**
 * 编辑满减
 */

public class ActivityAddRepository {
    private PSCActivityNetTask activityNetTask;

    public ActivityAddRepository(PSCActivityNetTask activityNetTask, SuningLsyBaseActivity activity){
        this.activityNetTask = activityNetTask;
        // The activity is handed to the wrapper only here, before any request method can run.
        this.activityNetTask.setActivity(activity);
    }

    public void getCategory(){
        SuningNetTask<JSONObject> netTask = new ActivityCategoryTask();
        // The ids set across these repositories, 4112 through 4119, are all different.
        netTask.setId(4117);
        netTask.setLoadingType(1);
        activityNetTask.executeNetTask(netTask);
    }

    /**
     * 编辑
     */
    public void saveActivity(String addType, ActivityData data){
        SuningNetTask<JSONObject> netTask = new ActivityAddTask(addType, data);
        netTask.setId(4113);
        netTask.setLoadingType(1);
        activityNetTask.executeNetTask(netTask);
    }

    /**
     * 获取已选中的货品
     */
    public void getSelectedGoods(String selectedIds){
        // selectedIds is one string; how several ids are joined is left to the caller and
        // SelectGoodsTask.
        SuningNetTask<JSONObject> netTask = new SelectGoodsTask(selectedIds);
        netTask.setId(4119);
        netTask.setLoadingType(1);
        activityNetTask.executeNetTask(netTask);
    }
}
