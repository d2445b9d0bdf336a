/*
 * Turns commission and goods-list requests from a fragment into net-task objects, tags each with a
 * task id and hands it to the one PSCFragmentNetTask given at construction.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.constants.CommissionConstant;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.task.GetCommissionDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.task.GetTuoKeCommissionListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.task.GetTuoKeGoodsListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.List;

import org.json.JSONObject;

public class FragmentCommissionRepository implements FragmentCommissionDataSource {

    private PSCFragmentNetTask netTask;

    /**
     * setFragment is called here, once, so the fragment is set on netTask before any request can
     * be sent through it.
     */
    public FragmentCommissionRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.netTask = netTask;
        netTask.setFragment(fragment);
    }


    @Override
    public void getRebateList(List<NameValuePair> params) {
        // Unlike the other two methods, this one fixes the id to TASK_ID_GET_COMMISSION_DETAIL (1)
        // and sets loading type 1, while they take the id from the caller and leave the loading
        // type unset.
        SuningNetTask<JSONObject> fragmentNetTask = new GetCommissionDetailTask(params);
        fragmentNetTask.setId(CommissionConstant.TASK_ID_GET_COMMISSION_DETAIL);
        fragmentNetTask.setLoadingType(1);
        netTask.executeNetTask(fragmentNetTask);
    }

    @Override
    public void getTuoKeCommissionList(List<NameValuePair> params, int taskId) {

        // The id is whatever the caller passes; nothing here checks it against CommissionConstant.
        GetTuoKeCommissionListTask task = new GetTuoKeCommissionListTask();
        task.setId(taskId);
        task.setParams(params);
        netTask.executeNetTask(task);
    }

    @Override
    public void getTuoKeGoodsList(List<NameValuePair> params, int taskId) {
        GetTuoKeGoodsListTask fragmentNetTask = new GetTuoKeGoodsListTask();
        fragmentNetTask.setId(taskId);
        fragmentNetTask.setParams(params);
        netTask.executeNetTask(fragmentNetTask);

    }
}
