/*
 * Builds the promote-order-list request from caller-supplied parameters and runs it on the
 * fragment net task given at construction. The result comes back to that task's onNetResult under
 * id 33246.
 */
package com.mivaro.mobile.lsy.sales.achievements.respository;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.sales.achievements.task.GetPromoteOrderListTask;

import java.util.List;

public class PSCPromoteOrderListFRepository {

    PSCFragmentNetTask netTask;

    public PSCPromoteOrderListFRepository(PSCFragmentNetTask task, SuningLsyBaseFragment fragment) {
        this.netTask = task;
        // Binds the shared task to the fragment before any request can be run.
        netTask.setFragment(fragment);
    }

    public void getPromoteOrderList(List<NameValuePair> params) {
        GetPromoteOrderListTask task = new GetPromoteOrderListTask();
        task.setParams(params);
        // The presenter switches on this id, so changing it here needs a matching change there.
        task.setId(33246);
        netTask.executeNetTask(task);
    }
}
