/*
 * Dispatches order list queries from a fragment rather than an activity. The constructor binds a
 * PSCFragmentNetTask to the fragment. The QueryOrderListTask method passes caller-built parameters
 * and a caller-chosen id to a new task.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.QueryOrderListTask;

import java.util.List;

public class PosOfflineOrderInnerRepository {

    private PSCFragmentNetTask netTask;

    public PosOfflineOrderInnerRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment context) {
        this.netTask = netTask;
        this.netTask.setFragment(context);
    }

    public void QueryOrderListTask(List<NameValuePair> params, int Id) {
        QueryOrderListTask qureyPOSOrderTask = new QueryOrderListTask();
        // The params list is handed over whole; this class adds no parameters of its own.
        qureyPOSOrderTask.setParams(params);
        qureyPOSOrderTask.setId(Id);
        netTask.executeNetTask(qureyPOSOrderTask);
    }
}
