/*
 * Sends a validation code request for a member's mobile number through an activity-bound net task.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.coupons.contract.IMSTIssueCouponsContract;
import com.mivaro.mobile.lsy.pos_sales.coupons.task.SendValidateCodeTask;

import org.json.JSONObject;

public class SendValidateCodeRepository implements IMSTIssueCouponsContract.SendValidateCodeDataSource {

    private PSCActivityNetTask netTask;

    public SendValidateCodeRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        netTask.setActivity(activity);
    }

    @Override
    public void sendValidateCode(String memberMobile) {
        // The mobile string is passed unchanged to SendValidateCodeTask, which runs under id 4;
        // nothing is checked here, so an empty or null number is forwarded as is.
        SuningNetTask<JSONObject> task = new SendValidateCodeTask(memberMobile);
        task.setId(4);
        netTask.executeNetTask(task);
    }
}
