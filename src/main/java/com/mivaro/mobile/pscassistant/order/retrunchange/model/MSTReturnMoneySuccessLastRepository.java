/*
 * Issues one return-detail query through a network task that the constructor binds to the
 * activity; the query runs an MSTReturnDetailsDataTask with parameters supplied by the caller.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.order.retrunchange.task.MSTReturnDetailsDataTask;

import java.util.List;

import static com.mivaro.mobile.pscassistant.order.retrunchange.constant.MSTReturnChangeDetailsConstants.TASK_ID_QUERY_RETURN_DETAILS;

public class MSTReturnMoneySuccessLastRepository {
    private PSCActivityNetTask netTask;

    public MSTReturnMoneySuccessLastRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    /**
     * Same task class and same TASK_ID_QUERY_RETURN_DETAILS id as
     * MSTReturnDetailsRepository.getReturnDetails, and the caller supplies every parameter.
     */
    public void getReturnDetails(List<NameValuePair> params) {
        MSTReturnDetailsDataTask task = new MSTReturnDetailsDataTask();
        task.setParams(params);
        task.setId(TASK_ID_QUERY_RETURN_DETAILS);
        netTask.executeNetTask(task);
    }
}
