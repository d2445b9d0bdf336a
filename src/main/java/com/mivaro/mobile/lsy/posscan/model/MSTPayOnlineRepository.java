/*
 * Builds network tasks for paying and for polling a trade's result and hands them to the
 * PSCActivityNetTask given at construction. When the presenter passes itself, replies come back
 * through its onNetResult keyed by task id: 137 for payment, 144 for polling. The two polling
 * methods differ only in loading type.
 */
package com.mivaro.mobile.lsy.posscan.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.PayOnlineParams;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.posscan.task.LoopResultTask;
import com.mivaro.mobile.lsy.posscan.task.PayOnlineTask;
import com.mivaro.mobile.lsy.posscan.view.IMSTPayOnlineContract;

import org.json.JSONObject;

public class MSTPayOnlineRepository implements IMSTPayOnlineContract.PayOnlineDataSource {
    private PSCActivityNetTask netTask;

    public MSTPayOnlineRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        // Binds the activity to the net task before any request is run.
        this.netTask.setActivity(activity);
    }

    @Override
    public void loopResult(String serialNo, String tradeStatus) {
        SuningNetTask<JSONObject> suningNetTask = new LoopResultTask(serialNo, tradeStatus);
        // Id 144 must match the polling case in the presenter's onNetResult; both polling variants
        // share it, so their replies are handled alike.
        suningNetTask.setId(144);
        suningNetTask.setLoadingType(2);
        netTask.executeNetTask(suningNetTask);
    }

    @Override
    public void loopResultWithoutLoading(String serialNo, String tradeStatus) {
        SuningNetTask<JSONObject> suningNetTask = new LoopResultTask(serialNo, tradeStatus);
        suningNetTask.setId(144);
        // The only difference from loopResult is loading type 0 instead of 2.
        suningNetTask.setLoadingType(0);
        netTask.executeNetTask(suningNetTask);
    }

    @Override
    public void payOnline(PayOnlineParams payOnlineParams) {
        SuningNetTask<JSONObject> suningNetTask = new PayOnlineTask(payOnlineParams);
        // Id 137 routes the reply to the payment branch of the presenter.
        suningNetTask.setId(137);
        suningNetTask.setLoadingType(2);
        netTask.executeNetTask(suningNetTask);
    }
}
