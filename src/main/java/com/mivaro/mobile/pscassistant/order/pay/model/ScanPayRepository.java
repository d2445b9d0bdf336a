/*
 * Sends the scan payment request and the follow-up status query for an activity screen. Both
 * methods wrap their params in a task, set loading type 0 and run it on the net task bound to the
 * activity in the constructor. Each task gets its own id, 103 for the payment and 120 for the
 * query, so a handler can tell the results apart through getId, as the presenters in this package
 * do with their ids.
 */
package com.mivaro.mobile.pscassistant.order.pay.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.ScanPayLoopParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.ScanPayParams;
import com.mivaro.mobile.pscassistant.order.pay.contract.IMSTScanPayContract;
import com.mivaro.mobile.pscassistant.order.pay.task.LoopScanPayTask;
import com.mivaro.mobile.pscassistant.order.pay.task.ScanPayTask;

import org.json.JSONObject;

/**
 * 扫码支付
 */
public class ScanPayRepository implements IMSTScanPayContract.ScanPayDataSource {

    private PSCActivityNetTask netTask;

    public ScanPayRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        netTask.setActivity(activity);
    }

    @Override
    public void scanPay(ScanPayParams scanPayParams) {
        SuningNetTask<JSONObject> payTask = new ScanPayTask(scanPayParams);
        payTask.setId(103);
        payTask.setLoadingType(0);
        netTask.executeNetTask(payTask);
    }

    @Override
    public void loopScanPay(ScanPayLoopParams loopParams) {
        SuningNetTask<JSONObject> payTask = new LoopScanPayTask(loopParams);
        payTask.setId(120);
        payTask.setLoadingType(0);
        netTask.executeNetTask(payTask);
    }
}
