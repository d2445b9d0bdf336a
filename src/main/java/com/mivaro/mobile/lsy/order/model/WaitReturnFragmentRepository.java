/*
 * Fetches returns awaiting processing, and return detail data, for a fragment through a
 * fragment-bound net task set in the constructor. The list request is tagged with id 3 and the
 * detail request with id 2, and both are submitted without returning a value.
 */
package com.mivaro.mobile.lsy.order.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.order.bean.WaitReturnInfo;
import com.mivaro.mobile.lsy.order.task.GetReplyReturnTagTasK;
import com.mivaro.mobile.lsy.order.task.GetWaitRefundsTask;

import org.json.JSONObject;

public class WaitReturnFragmentRepository implements WaitReturnSource {

    private PSCFragmentNetTask pscNetTask;

    public WaitReturnFragmentRepository(PSCFragmentNetTask pscNetTask, SuningLsyBaseFragment baseFragment) {
        this.pscNetTask = pscNetTask;
        pscNetTask.setFragment(baseFragment);
    }

    @Override
    public void getReturnOrderList(String returnOrderNo, String orderNo, String orderType, String pageNum) {
        // All four filters, including pageNum, are strings passed straight to the task
        // constructor.
        SuningNetTask<JSONObject> task = new GetWaitRefundsTask(returnOrderNo,orderNo,orderType,pageNum);
        task.setId(3);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getReturnOrderDetailUrl(WaitReturnInfo.PaginationVo.ReturnOrderVo returnOrderVo) {
        // The detail request takes a whole ReturnOrderVo, the type nested in WaitReturnInfo's
        // pagination, rather than separate fields.
        SuningNetTask<JSONObject> task = new GetReplyReturnTagTasK(returnOrderVo);
        task.setId(2);
        pscNetTask.executeNetTask(task);
    }
}
