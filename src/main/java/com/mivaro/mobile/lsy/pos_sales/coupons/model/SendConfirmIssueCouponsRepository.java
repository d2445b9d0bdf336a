/*
 * Sends the confirmed coupon issue, described by SendIssueCouponsParams, through a net task that
 * the constructor binds to the activity.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SendIssueCouponsParams;
import com.mivaro.mobile.lsy.pos_sales.coupons.contract.IMSTIssueCouponsContract;
import com.mivaro.mobile.lsy.pos_sales.coupons.task.SendConfirmIssueCouponsTask;

import org.json.JSONObject;

public class SendConfirmIssueCouponsRepository implements IMSTIssueCouponsContract.SendConfirmIssueCouponsDataSource {

    private PSCActivityNetTask netTask;

    /**
     * The supplied netTask is stored by reference, so binding it here changes the caller's object,
     * and any other repository holding the same netTask sees the new binding.
     */
    public SendConfirmIssueCouponsRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        netTask.setActivity(activity);
    }

    @Override
    public void sendConfirmIssueCoupons(SendIssueCouponsParams sendIssueCouponsParams) {
        SuningNetTask<JSONObject> task = new SendConfirmIssueCouponsTask(sendIssueCouponsParams);
        task.setId(3);
        netTask.executeNetTask(task);
    }
}
