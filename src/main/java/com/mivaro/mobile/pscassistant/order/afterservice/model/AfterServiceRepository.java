/*
 * Issues after-service requests for a fragment screen through a PSCFragmentNetTask that is bound
 * to that fragment at construction. The list request is tagged id 6 and the create-status check id
 * 8, the two ids AfterServicePresenter switches on.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.pscassistant.order.afterservice.task.MSTCheckCreateStatusTask;
import com.mivaro.mobile.pscassistant.order.afterservice.task.MSTGetAfterServiceListTask;

import org.json.JSONObject;

public class AfterServiceRepository {

    private PSCFragmentNetTask fragmentNetTask;

    public AfterServiceRepository(PSCFragmentNetTask fragmentNetTask, SuningLsyBaseFragment fragment) {
        this.fragmentNetTask = fragmentNetTask;
        // The argument order here is net task first and fragment second, the reverse of
        // AfterServiceActivityRepository.
        fragmentNetTask.setFragment(fragment);
    }

    public void getAfterServiceList(String orderId, String orderSource, String stdCityCode, String orderType, String serviceCategory){
        SuningNetTask<JSONObject> suningNetTask = new MSTGetAfterServiceListTask(orderId, orderSource, stdCityCode, orderType, serviceCategory);
        suningNetTask.setId(6);
        fragmentNetTask.executeNetTask(suningNetTask);
    }

    public void checkCreateStatus(String orderId, String orderSource, String stdCityCode) {
        SuningNetTask<JSONObject> suningNetTask = new MSTCheckCreateStatusTask(orderId, orderSource, stdCityCode);
        // Id 8 routes the reply to the check-status branch, whose failure path expects a String
        // message.
        suningNetTask.setId(8);
        fragmentNetTask.executeNetTask(suningNetTask);
    }
}
