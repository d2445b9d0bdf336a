/*
 * Requests one page of activities through the fragment net task wrapper, which the constructor
 * binds to the given fragment. The type and paging values arrive as strings and go to
 * ActivityListTask unchanged.
 */
package com.mivaro.mobile.lsy.sales.discount.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.sales.discount.task.ActivityListTask;

import org.json.JSONObject;

/**
 * 满减 - 活动列表
 */

public class ActivityListRepository {
    private PSCFragmentNetTask fragmentNetTask;

    public ActivityListRepository(PSCFragmentNetTask fragmentNetTask, SuningLsyBaseFragment fragment){
        this.fragmentNetTask = fragmentNetTask;
        this.fragmentNetTask.setFragment(fragment);
    }

    /**
     * 满减 - 活动列表
     */
    public void getActivityList(String type, String pageNum, String pageSize){
        // No range check is made on pageNum or pageSize here.
        SuningNetTask<JSONObject> netTask = new ActivityListTask(type, pageNum, pageSize);
        // This id, 4112, differs from those of every other request method in these repositories.
        netTask.setId(4112);
        netTask.setLoadingType(1);
        fragmentNetTask.executeNetTask(netTask);
    }
}
