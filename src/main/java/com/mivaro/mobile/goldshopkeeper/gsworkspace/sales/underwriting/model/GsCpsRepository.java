/*
 * Sends two CPS requests, the overall report and the monthly report, through an activity-bound
 * PSCActivityNetTask. Each call builds a new task, tags it with TASK_CPS_REPORT or
 * TASK_CPS_MONTH_REPORT so the two responses can be told apart, and executes it at once. Nothing
 * is returned or cached here.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.constants.UnderWritingConstant;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.task.GetCpsMonthReportTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.task.GetCpsReportTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

public class GsCpsRepository implements GsCpsSource {

    private PSCActivityNetTask netTask;

    /**
     * Sets the activity on the passed netTask before any request is made, so both methods run
     * against that activity.
     */
    public GsCpsRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        netTask.setActivity(activity);
    }

    @Override
    public void getCpsReport(String empSnCustNo) {
        SuningNetTask<JSONObject> task = new GetCpsReportTask(empSnCustNo);
        task.setId(UnderWritingConstant.TASK_CPS_REPORT);
        netTask.executeNetTask(task);
    }

    @Override
    public void getCpsMonthReport(String empSnCustNo, String month, String orderStatus) {
        SuningNetTask<JSONObject> task = new GetCpsMonthReportTask(empSnCustNo, month, orderStatus);
        task.setId(UnderWritingConstant.TASK_CPS_MONTH_REPORT);
        netTask.executeNetTask(task);
    }
}
