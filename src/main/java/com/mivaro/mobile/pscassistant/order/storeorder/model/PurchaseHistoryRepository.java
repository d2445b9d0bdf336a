/*
 * Requests the purchase history for one order and supplier through an activity-bound net task set
 * up in the constructor.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTPurchaseHistoryTask;

public class PurchaseHistoryRepository {

    private PSCActivityNetTask netTask;

    public PurchaseHistoryRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity context) {
        this.netTask = netTask;
        this.netTask.setActivity(context);
    }


    public void getPurchaseHistory(String orderCode, String supplierCode) {
        MSTPurchaseHistoryTask getPurchaseTask = new MSTPurchaseHistoryTask(orderCode, supplierCode);
        // Id 10000 differs from every fixed id used elsewhere in these repositories.
        getPurchaseTask.setId(10000);
        netTask.executeNetTask(getPurchaseTask);
    }
}
