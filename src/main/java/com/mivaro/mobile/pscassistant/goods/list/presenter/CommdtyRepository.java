/*
 * Builds and starts the network tasks behind CommdtyPresenter, using the presenter as the
 * PSCActivityNetTask that runs them and gets their results. Each method creates one task, gives it
 * the id that the presenter's onNetResult switches on, and hands it to executeNetTask.
 */
package com.mivaro.mobile.pscassistant.goods.list.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.goods.list.model.SearchParamsBean;
import com.mivaro.mobile.pscassistant.goods.list.task.GPGFormCategoryTask;
import com.mivaro.mobile.pscassistant.goods.list.task.GPGFormSearchWordTask;
import com.mivaro.mobile.pscassistant.goods.list.task.GetShopCartNumTask;
import com.mivaro.mobile.pscassistant.goods.list.task.GetStatusTask;
import com.mivaro.mobile.pscassistant.goods.list.task.GetStoreCommdtyTask;

import org.json.JSONObject;

public class CommdtyRepository {

    private PSCActivityNetTask activityNetTask;

    public CommdtyRepository(PSCActivityNetTask activityNetTask, SuningLsyBaseActivity activity) {
        this.activityNetTask = activityNetTask;
        // Binds the runner to the activity once, before any method here can send a task.
        activityNetTask.setActivity(activity);
    }
    /**
     * 平台商品数据
     * type为"1"按照分类搜索，否则按照文字搜索
     */
    public void getPlatformCommdtyData(SearchParamsBean searchParams, String type) {
        SuningNetTask<JSONObject> suningNetTask;
        // Only the exact string "1" picks the category task; null or any other value, such as "0",
        // falls back to keyword search. Both share id 5, so the presenter handles them alike.
        if("1".equals(type)){
            suningNetTask = new GPGFormCategoryTask(searchParams);
        }else{
            suningNetTask = new GPGFormSearchWordTask(searchParams);
        }

        // Unlike the fragment repository, loading type 0 is set here for every page.
        suningNetTask.setLoadingType(0);
        suningNetTask.setId(5);
        activityNetTask.executeNetTask(suningNetTask);
    }

    /**
     * 获取购物车数量
     */
    public void getShopCartNum(){
        SuningNetTask<JSONObject> suningNetTask = new GetShopCartNumTask();
        suningNetTask.setLoadingType(0);
        suningNetTask.setId(9);
        activityNetTask.executeNetTask(suningNetTask);
    }
    /**
     * 查询状态
     */
    public void getStatus() {
        SuningNetTask<JSONObject> task = new GetStatusTask();
        // No loading type is set, so this task keeps its own default.
        task.setId(24);
        activityNetTask.executeNetTask(task);
    }

    /**
     * 店内商品数据
     */
    public void getStoreCommdtyData(SearchParamsBean searchParams) {
        GetStoreCommdtyTask suningNetTask = new GetStoreCommdtyTask();
        suningNetTask.setLoadingType(0);
        suningNetTask.setParam(searchParams);
        suningNetTask.setId(4);
        activityNetTask.executeNetTask(suningNetTask);
    }
}
