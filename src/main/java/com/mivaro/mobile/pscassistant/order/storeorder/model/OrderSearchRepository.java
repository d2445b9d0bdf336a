/*
 * Dispatches an order search request through an activity-bound net task. The constructor binds the
 * net task, and getSearchData sends the task tagged 1022.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTOrderSearchTask;

public class OrderSearchRepository {

    private PSCActivityNetTask netTask;

    public OrderSearchRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity context) {
        this.netTask = netTask;
        this.netTask.setActivity(context);
    }

    public void getSearchData() {
        // The task is built with no arguments, so this method supplies no search criteria.
        MSTOrderSearchTask orderSearchTask = new MSTOrderSearchTask();
        orderSearchTask.setId(1022);
        netTask.executeNetTask(orderSearchTask);
    }
}
