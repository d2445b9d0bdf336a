/*
 * Each of the eight methods builds one task object, sets its params and id, and hands it to the
 * PSCActivityNetTask given at construction. Only getCommondityMoveList fixes its id,
 * TASK_ID_GET_COMMISSION_LIST (2); the other seven take the id from the caller. Every method is
 * void and returns as soon as executeNetTask returns, so any result has to arrive by a path
 * outside this class.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.constants.CommissionConstant;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.task.AddTuoKePlatformGoodsTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.task.AddTuoKeStoreGoodsTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.task.GSCommissionListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.task.GetTuoKeCommissionDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.task.GetTuoKeGoodsListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.task.GrantCommissionTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.task.ModifyTuoKeCommissionTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.task.QuerySwitchTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

public class GSCommissionListRepository implements GSCommissionListSource {

    private PSCActivityNetTask netTask;

    /**
     * Calls setActivity on the given net task before any request, so the activity is in place for
     * every later executeNetTask.
     */
    public GSCommissionListRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    @Override
    public void getCommondityMoveList(List<NameValuePair> params) {
        // A new task object is built on each call, so the params and id never carry over from one
        // request to the next.
        GSCommissionListTask task = new GSCommissionListTask();
        task.setParams(params);
        task.setId(CommissionConstant.TASK_ID_GET_COMMISSION_LIST);
        netTask.executeNetTask(task);
    }

    @Override
    public void getTuoKeGoodsList(List<NameValuePair> params, int taskId) {
        // Same task class as the fragment repository's goods-list call, but here it runs through
        // the activity net task.
        GetTuoKeGoodsListTask task = new GetTuoKeGoodsListTask();
        task.setId(taskId);
        task.setParams(params);
        netTask.executeNetTask(task);
    }

    @Override
    public void addTuoKeStoreGoods(List<NameValuePair> params, int taskId) {
        // Store and platform additions use separate task classes, and nothing here ties a class to
        // an id, so the caller supplies the matching one, such as TASK_ID_ADD_TUO_KE_STORE_GOODS
        // (4) or TASK_ID_ADD_TUO_KE_PLATFORM_GOODS (5).
        AddTuoKeStoreGoodsTask task = new AddTuoKeStoreGoodsTask();
        task.setParams(params);
        task.setId(taskId);
        netTask.executeNetTask(task);
    }

    @Override
    public void addTuoKePlatformGoods(List<NameValuePair> params, int taskId) {
        AddTuoKePlatformGoodsTask task = new AddTuoKePlatformGoodsTask();
        task.setParams(params);
        task.setId(taskId);
        netTask.executeNetTask(task);
    }

    @Override
    public void modifyTuoKeCommission(List<NameValuePair> params, int taskId) {
        ModifyTuoKeCommissionTask task = new ModifyTuoKeCommissionTask();
        task.setParams(params);
        task.setId(taskId);
        netTask.executeNetTask(task);
    }

    @Override
    public void getTuoKeCommissionDetail(List<NameValuePair> params, int taskId) {
        GetTuoKeCommissionDetailTask task = new GetTuoKeCommissionDetailTask();
        task.setParams(params);
        task.setId(taskId);
        netTask.executeNetTask(task);
    }

    @Override
    public void grantCommission(List<NameValuePair> params, int taskId) {
        // Params are passed through unchanged, so whatever the grant needs must already be in the
        // list built by the caller.
        GrantCommissionTask task = new GrantCommissionTask();
        task.setParams(params);
        task.setId(taskId);
        netTask.executeNetTask(task);
    }

    @Override
    public void querySwitch(List<NameValuePair> params, int taskId) {
        QuerySwitchTask task = new QuerySwitchTask();
        task.setId(taskId);
        task.setParams(params);
        netTask.executeNetTask(task);
    }
}
