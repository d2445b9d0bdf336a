/*
 * Starts a rebate report request through a PSCFragmentNetTask that the constructor ties to the
 * hosting fragment.
 */
package com.mivaro.mobile.lsy.sales.rebate.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.sales.rebate.task.RebateReportTask;

import org.json.JSONObject;

public class GraphRepository implements GraphDataSource {
    private PSCFragmentNetTask pscNetTask;

    public GraphRepository(PSCFragmentNetTask pscNetTask, SuningLsyBaseFragment fragment) {
        this.pscNetTask = pscNetTask;
        pscNetTask.setFragment(fragment);
    }

    @Override
    public void rebateReport(String rebateYear, String rebateMonth, String periodType, String ticketsBillNo, String pageNumber, String totalCount, int requestId) {
        SuningNetTask<JSONObject> rebateReportTask = new RebateReportTask(rebateYear, rebateMonth, periodType, ticketsBillNo, pageNumber, totalCount);
        rebateReportTask.setId(requestId);
        pscNetTask.executeNetTask(rebateReportTask);
    }
}
