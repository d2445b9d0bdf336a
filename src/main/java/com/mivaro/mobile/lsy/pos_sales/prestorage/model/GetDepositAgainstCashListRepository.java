/*
 * Groups three requests from the deposit-against-cash list on one fragment-bound net task. They
 * load the list for a mobile and shop code, stop an activity, and look up an activity code for a
 * goods code. Each method builds a new task, tags it with its own constant id so results arriving
 * through the same net task can be told apart, and executes it.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.pos_sales.prestorage.contast.PreStorageConstant;
import com.mivaro.mobile.lsy.pos_sales.prestorage.task.GetActivityCodeTask;
import com.mivaro.mobile.lsy.pos_sales.prestorage.task.GetDepositAgainstCashListTask;
import com.mivaro.mobile.lsy.pos_sales.prestorage.task.StopDepositAgainstCashActivityTask;

import org.json.JSONObject;

/**
 * things : 存抵现
 */

public class GetDepositAgainstCashListRepository {
    private PSCFragmentNetTask pscNetTask;

    /**
     * Binds the net task to the fragment before any request is issued through it.
     */
    public GetDepositAgainstCashListRepository(PSCFragmentNetTask pscNetTask, SuningLsyBaseFragment fragment) {
        this.pscNetTask = pscNetTask;
        pscNetTask.setFragment(fragment);
    }

    public void getDepositAgainstCashList(String mobile,String shopCode) {
        SuningNetTask<JSONObject> getDepositListTask = new GetDepositAgainstCashListTask(mobile,shopCode);
        getDepositListTask.setId(PreStorageConstant.TASK_GET_DEPOSIT_AGAINST_CASH);
        getDepositListTask.setLoadingType(0);
        pscNetTask.executeNetTask(getDepositListTask);
    }

    public void stopActivity(String couponCode){
        // 停止活动的任务
        SuningNetTask<JSONObject> stopActivityTask = new StopDepositAgainstCashActivityTask(couponCode);
        stopActivityTask.setId(PreStorageConstant.TASK_STOP_DEPOSIT_AGAINST_CASH);
        pscNetTask.executeNetTask(stopActivityTask);
    }

    /**
     * Tagged TASK_GET_ACTIVITY_CODE, 0x1004, distinct from the list and stop ids.
     */
    public void getActivityCode(String goodsCode) {
        SuningNetTask<JSONObject> getActivityCodeTask = new GetActivityCodeTask(goodsCode);
        getActivityCodeTask.setId(PreStorageConstant.TASK_GET_ACTIVITY_CODE);
        pscNetTask.executeNetTask(getActivityCodeTask);
    }
}
