/*
 * Dispatches staff queries from a fragment. The constructor binds the fragment net task to the
 * fragment, and queryStaffTask sends an MSTQueryStaffTask carrying the caller's parameter list and
 * id.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTQueryStaffTask;

import java.util.List;

public class PosOfflineOrderRepository {

    private PSCFragmentNetTask netTask;

    public PosOfflineOrderRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment context) {
        this.netTask = netTask;
        this.netTask.setFragment(context);
    }

    /**
     * Both the parameters and the id come from the caller, so this one method can serve several
     * queries told apart by id.
     */
    public void queryStaffTask(List<NameValuePair> params, int Id) {
        MSTQueryStaffTask qureyPOSOrderTask = new MSTQueryStaffTask();
        qureyPOSOrderTask.setParams(params);
        qureyPOSOrderTask.setId(Id);
        netTask.executeNetTask(qureyPOSOrderTask);
    }
}
