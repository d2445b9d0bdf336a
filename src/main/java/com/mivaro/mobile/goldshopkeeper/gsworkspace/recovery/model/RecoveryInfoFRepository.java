/*
 * Fragment-bound counterpart of the activity repositories: it builds the service-item,
 * confirm-service, account and address tasks and executes each one on a shared fragment executor.
 * Each method sets the caller's id before execution, so replies can be routed by id. Every method
 * except queryAccountBasic also attaches the caller's parameters.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task.ConfirmServerTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task.GetServiceItemTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task.QueryAccountBasicTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task.QueryReceiveAddressDetailTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.List;

import org.json.JSONObject;

public class RecoveryInfoFRepository {

    private PSCFragmentNetTask netTask;
    /**
     * Calls setFragment on the passed executor, so a fragment presenter that passes itself in is
     * bound to the fragment here as well.
     */
    public RecoveryInfoFRepository(PSCFragmentNetTask task, SuningLsyBaseFragment fragment) {
        this.netTask = task;
        this.netTask.setFragment(fragment);
    }

    /**
     * The parameters are passed through unchanged, and the caller's id routes the reply.
     */
    public void confirmServer(int taskId, List<NameValuePair> paramList) {
        ConfirmServerTask task = new ConfirmServerTask();
        task.setId(taskId);
        task.setParams(paramList);
        netTask.executeNetTask(task);
    }

    public void getServiceItem(int taskId, List<NameValuePair> param){
        GetServiceItemTask task = new GetServiceItemTask();
        task.setId(taskId);
        task.setParams(param);
        netTask.executeNetTask(task);
    }

    /**
     * No parameters are set on this task; only the id is applied before it is executed.
     */
    public void queryAccountBasic(int taskId) {
        SuningNetTask<JSONObject> accountBasicTask = new QueryAccountBasicTask();
        accountBasicTask.setId(taskId);
        netTask.executeNetTask(accountBasicTask);
    }

    /**
     * Same build, set id, set params and execute order as confirmServer and getServiceItem.
     */
    public void queryReceiveAddressDetail(int taskId, List<NameValuePair> params) {
        QueryReceiveAddressDetailTask task = new QueryReceiveAddressDetailTask();
        task.setId(taskId);
        task.setParams(params);
        netTask.executeNetTask(task);
    }


}
