/*
 * Requests the employee list through an activity-bound net task and, unlike the other
 * repositories, implements no interface.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.constants.UnderWritingConstant;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.task.GetEmployeeListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

public class GsUnderWritingListActivityRepository {
    private PSCActivityNetTask netTask;

    public GsUnderWritingListActivityRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        netTask.setActivity(activity);
    }

    /**
     * Builds a GetEmployeeListTask from cacheId, tags it with TASK_ID_GET_EMPLOYEE_TASK and
     * executes it at once; results are not returned from this call.
     */
    public void getEmployeeList(String cacheId) {
        SuningNetTask<JSONObject> task = new GetEmployeeListTask(cacheId);
        task.setId(UnderWritingConstant.TASK_ID_GET_EMPLOYEE_TASK);
        netTask.executeNetTask(task);
    }
}
