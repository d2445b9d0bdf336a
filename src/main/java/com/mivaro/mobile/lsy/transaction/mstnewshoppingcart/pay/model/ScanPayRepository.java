/*
 * Sends scan payment requests through the PSCActivityNetTask bound to an activity in the
 * constructor. scanPay submits a payment and loopScanPay polls with separate loop params. Both
 * build one task, tag it with an id and execute it, returning nothing.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.ScanPayLoopParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.ScanPayParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTScanPayContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task.LoopScanPayTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task.ScanPayTask;

import org.json.JSONObject;

public class ScanPayRepository implements IMSTScanPayContract.ScanPayDataSource {
    private PSCActivityNetTask activityNetTask;

    /**
     * Binds the supplied net task to the activity before either request can run.
     */
    public ScanPayRepository(PSCActivityNetTask activityNetTask, SuningLsyBaseActivity activity) {
        this.activityNetTask = activityNetTask;
        this.activityNetTask.setActivity(activity);
    }

    @Override
    public void loopScanPay(ScanPayLoopParams params) {
        SuningNetTask<JSONObject> suningNetTask = new LoopScanPayTask(params);
        suningNetTask.setId(120);
        // Id 120 and loading type 0 for the poll.
        suningNetTask.setLoadingType(0);
        activityNetTask.executeNetTask(suningNetTask);
    }

    @Override
    public void scanPay(ScanPayParams params) {
        SuningNetTask<JSONObject> suningNetTask = new ScanPayTask(params);
        suningNetTask.setId(103);
        // Id 103 with the same loading type 0 for the payment itself.
        suningNetTask.setLoadingType(0);
        activityNetTask.executeNetTask(suningNetTask);
    }
}
