/*
 * Implements the logistics lookup. It wraps the order item code in an MSTOrderLogisticTask and
 * dispatches it through the net task that the constructor binds to an activity.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTOrderLogisticTask;

public class OrderLogisticRepository implements OrderLogisticDataSource {

    private PSCActivityNetTask netTask;

    public OrderLogisticRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity context) {
        this.netTask = netTask;
        this.netTask.setActivity(context);
    }


    @Override
    public void getOrderLogistic(String b2bOrderItemCode) {
        MSTOrderLogisticTask mLogisticTask = new MSTOrderLogisticTask(b2bOrderItemCode);
        // Id 3 is also used by ReturnsRepository for its return record detail query.
        mLogisticTask.setId(3);
        netTask.executeNetTask(mLogisticTask);
    }
}
