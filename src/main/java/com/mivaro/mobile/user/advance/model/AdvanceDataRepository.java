/*
 * Builds one network task per data request, tags it with its AdvanceConstants id and hands it to
 * the PSCActivityNetTask given at construction. None of the methods return data; AdvancePresenter
 * passes itself as that executor and receives replies in onNetResult, keyed by the id set here.
 * The constructor binds the activity to the executor before any request can be made.
 */
package com.mivaro.mobile.user.advance.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.user.advance.bean.GetAdvanceListParams;
import com.mivaro.mobile.user.advance.constant.AdvanceConstants;
import com.mivaro.mobile.user.advance.task.AdvanceDetailTask;
import com.mivaro.mobile.user.advance.task.AdvanceHeadTask;
import com.mivaro.mobile.user.advance.task.AdvanceListTask;

import org.json.JSONObject;

public class AdvanceDataRepository implements AdvanceDataSource {

    private PSCActivityNetTask pscNetTask;

    public AdvanceDataRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity suningLsyBaseActivity) {
        this.pscNetTask = pscNetTask;
        pscNetTask.setActivity(suningLsyBaseActivity);
    }

    @Override
    public void getAdvanceDetailData(String idField) {
        SuningNetTask<JSONObject> netTask = new AdvanceDetailTask(idField);
        // This id is all that onNetResult uses to pick the matching branch, so each request type
        // needs its own constant.
        netTask.setId(AdvanceConstants.GET_ADVANCE_DETAIL_TASK);
        netTask.setLoadingType(1);
        pscNetTask.executeNetTask(netTask);
    }

    @Override
    public void getAdvanceHeadData() {
        SuningNetTask<JSONObject> netTask = new AdvanceHeadTask();
        netTask.setId(AdvanceConstants.GET_ADVANCE_HEAD_TASK);
        netTask.setLoadingType(1);
        pscNetTask.executeNetTask(netTask);
    }

    @Override
    public void getAdvanceListData(GetAdvanceListParams queryParams) {
        SuningNetTask<JSONObject> netTask = new AdvanceListTask(queryParams);
        netTask.setId(AdvanceConstants.GET_ADVANCE_LIST_TASK);
        netTask.setLoadingType(1);
        pscNetTask.executeNetTask(netTask);
    }

}
