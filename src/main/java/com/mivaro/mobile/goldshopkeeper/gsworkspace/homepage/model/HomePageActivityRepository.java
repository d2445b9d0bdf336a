/*
 * Sends the home page's network requests: the function list, the store's rescission info, quitting
 * the store and saving functions. Each method builds one task, gives it a task id and hands it to
 * the single PSCActivityNetTask that the constructor bound to the activity, so all four methods
 * share that object and its activity.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.base.entrance.task.GetEnterpriseRescissionInfoTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.task.GSQuitStoreTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.GsAllFunctionTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.SaveFunctionTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

import org.json.JSONObject;

/**
 * 首页请求
 *
 */

public class HomePageActivityRepository {

    private PSCActivityNetTask activityNetTask;

    /**
     * Calls setActivity on the passed net task, which changes the caller's object; it must be
     * built before any request method runs, and a null net task throws a NullPointerException
     * here.
     */
    public HomePageActivityRepository(PSCActivityNetTask activityNetTask, SuningLsyBaseActivity activity) {
        this.activityNetTask = activityNetTask;
        this.activityNetTask.setActivity(activity);
    }

    /**
     * 获取功能列表
     *
     * @param params
     */
    public void getAllFunction(List<NameValuePair> params) {

        SuningNetTask<JSONObject> netTask = new GsAllFunctionTask(params);
        netTask.setId(32);
        activityNetTask.executeNetTask(netTask);
    }

    /**
     * 获取门店终止协议信息
     *
     * @param mTaskId
     */
    public void getEnterpriseRescissionInfo(int mTaskId) {

        SuningNetTask<JSONObject> getEnterpriseRescissionInfoTask = new GetEnterpriseRescissionInfoTask();
        // Unlike the other methods, this one takes its id from the caller rather than using a
        // fixed value.
        getEnterpriseRescissionInfoTask.setId(mTaskId);
        activityNetTask.executeNetTask(getEnterpriseRescissionInfoTask);
    }

    /**
     * 退出门店
     */
    public void quitStore() {
        SuningNetTask<JSONObject> netTask = new GSQuitStoreTask();
        // Only this method sets a loading type; the other three leave the task's own default in
        // place.
        netTask.setLoadingType(0);
        netTask.setId(4);
        activityNetTask.executeNetTask(netTask);
    }


    /**
     * 保存功能
     *
     * @param params
     */
    public void saveFunction(List<NameValuePair> params) {
        SuningNetTask<JSONObject> netTask = new SaveFunctionTask(params);
        netTask.setId(37);
        activityNetTask.executeNetTask(netTask);

    }
}
