/*
 * Turns each data-source call into a network task and hands it to the shared net task helper,
 * which also receives the activity. Results do not come back through these methods. The helper
 * reports them by task id, so the ids set here must match the ones the receiver switches on.
 */
package com.mivaro.mobile.user.receipt.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.user.receipt.bean.GetReceiptListParams;
import com.mivaro.mobile.user.receipt.task.GetReceiptListTask;
import com.mivaro.mobile.user.receipt.task.GetReceiptTypeTask;

import org.json.JSONObject;

public class ReceiptRepository implements ReceiptDataSource {

    private PSCActivityNetTask pscNetTask;

    public ReceiptRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity activity) {
        this.pscNetTask = pscNetTask;
        // Attaches the activity before any task can run through the helper.
        this.pscNetTask.setActivity(activity);
    }

    @Override
    public void getReceiptFilter() {
        SuningNetTask<JSONObject> task = new GetReceiptTypeTask();
        // id 2: receipt type filter request
        task.setId(2);
        task.setLoadingType(0);
        this.pscNetTask.executeNetTask(task);
    }

    @Override
    public void getReceiptList(GetReceiptListParams params) {
        SuningNetTask<JSONObject> task = new GetReceiptListTask(params);
        // id 1: receipt list request
        task.setId(1);
        task.setLoadingType(1);
        this.pscNetTask.executeNetTask(task);
    }

}
