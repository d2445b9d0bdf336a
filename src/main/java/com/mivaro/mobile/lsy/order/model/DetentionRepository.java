/*
 * Implements the detention data source on top of a fragment-bound task runner, which the
 * constructor binds to the given fragment before any request is made.
 */
package com.mivaro.mobile.lsy.order.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.order.bean.DetentionOrderListParam;
import com.mivaro.mobile.lsy.order.task.GetDetentionListTask;

import org.json.JSONObject;

public class DetentionRepository implements DetentionDataSource {

    private PSCFragmentNetTask pscNetTask;

    public DetentionRepository(PSCFragmentNetTask pscFragmentNetTask, SuningLsyBaseFragment fragment) {
        this.pscNetTask = pscFragmentNetTask;
        pscNetTask.setFragment(fragment);
    }

    /**
     * 获取滞留订单列表
     */
    @Override
    public void getPickUpGoodsList(DetentionOrderListParam detentionOrderListParam) {
        SuningNetTask<JSONObject> netTask = new GetDetentionListTask(detentionOrderListParam);
        // Fixed id 4144 labels the list request; the parameter object goes to the task as is.
        netTask.setId(4144);
        pscNetTask.executeNetTask(netTask);

    }
}
