/*
 * Fetches a return-order list and return-order detail data for a fragment through a fragment-bound
 * net task. The constructor binds the net task to the fragment, and each method then builds one
 * task from its arguments. The list request is tagged with id 1 and the detail request with id 2,
 * and each is submitted through the net task. Neither method returns a value.
 */
package com.mivaro.mobile.lsy.order.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.order.task.GetRefundsRecordTagTasK;
import com.mivaro.mobile.lsy.order.task.GetRefundsRecordTask;

import org.json.JSONObject;

public class RefundsRecordFragmentRepository implements RefundsRecordSource {

    private PSCFragmentNetTask pscNetTask;

    public RefundsRecordFragmentRepository(PSCFragmentNetTask pscNetTask, SuningLsyBaseFragment baseFragment) {
        this.pscNetTask = pscNetTask;
        pscNetTask.setFragment(baseFragment);
    }

    @Override
    public void getReturnOrderList(String storeCode, String returnOrderType, String returnOrderStatus, String pageNum) {
        // pageNum is a string and passes through unchanged, as do the store code, type and status
        // filters.
        SuningNetTask<JSONObject> task = new GetRefundsRecordTask(storeCode,returnOrderType,returnOrderStatus,pageNum);
        task.setId(0x01);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getReturnOrderDetailUrl(String returnOrderNo, String orderType, String orderStatus) {
        SuningNetTask<JSONObject> task = new GetRefundsRecordTagTasK(returnOrderNo,orderType,orderStatus);
        task.setId(0x02);
        pscNetTask.executeNetTask(task);
    }
}
