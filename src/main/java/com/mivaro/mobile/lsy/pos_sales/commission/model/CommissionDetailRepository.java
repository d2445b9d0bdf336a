/*
 * Builds and sends the commission detail request for a fragment-hosted screen. The constructor
 * binds the fragment to the supplied network task once, so every later send goes through that
 * task.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.pos_sales.commission.task.CommissionDetailTask;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CommissionDetailReq;

public class CommissionDetailRepository {
    private PSCFragmentNetTask netTask;

    public CommissionDetailRepository(PSCFragmentNetTask netTask,SuningLsyBaseFragment fragment){
        this.netTask = netTask;
        netTask.setFragment(fragment);
    }

    public void getCommissionDetail(CommissionDetailReq req){
        CommissionDetailTask task = new CommissionDetailTask();
        task.setParams(req);
        // Id 1 is the value CommissionDetailPresenter's result switch matches to route the reply.
        task.setId(1);
        netTask.executeNetTask(task);
    }
}
