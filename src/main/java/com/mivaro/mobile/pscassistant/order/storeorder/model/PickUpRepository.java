/*
 * Sends pick-up requests for one order code. pickUp sends the pick-up action tagged 1017, and
 * getPickUpList fetches the related list tagged 1016. Both go through the net task that the
 * constructor binds to an activity.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTPickUpListTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTPickUpTask;

public class PickUpRepository {

    private PSCActivityNetTask netTask;

    public PickUpRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity context) {
        this.netTask = netTask;
        this.netTask.setActivity(context);
    }

    public void pickUp(String sddOrderCode) {
        MSTPickUpTask pickUpTask = new MSTPickUpTask(sddOrderCode);
        pickUpTask.setId(1017);
        netTask.executeNetTask(pickUpTask);
    }

    public void getPickUpList(String sddOrderCode) {
        // The local name pickUpTask is reused, but this builds a list task; the two methods differ
        // only in task type and id.
        MSTPickUpListTask pickUpTask = new MSTPickUpListTask(sddOrderCode);
        pickUpTask.setId(1016);
        netTask.executeNetTask(pickUpTask);
    }
}
