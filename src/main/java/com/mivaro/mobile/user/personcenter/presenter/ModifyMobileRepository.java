/*
 * Builds the two phone-change network tasks and runs them through a PSCActivityNetTask. Each task
 * is tagged with the id that ModifyMobilePresenter's result switch matches: 6 for requesting an
 * SMS code and 8 for submitting the new number.
 */
package com.mivaro.mobile.user.personcenter.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.user.personcenter.task.GetVerifyCodeTask;
import com.mivaro.mobile.user.personcenter.task.ModifyMobileTask;

import org.json.JSONObject;

public class ModifyMobileRepository {

    private PSCActivityNetTask netTask;

    public ModifyMobileRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;

        // The activity is set on the executor once, here, before any task can be run.
        netTask.setActivity(activity);
    }

    public void getVerifyCode(String phone){
        SuningNetTask<JSONObject> task = new GetVerifyCodeTask(phone);
        task.setId(6);
        netTask.executeNetTask(task);
    }

    public void modifyMobile(String phone,String smsCode){
        SuningNetTask<JSONObject> task = new ModifyMobileTask(phone,smsCode);
        task.setId(8);
        netTask.executeNetTask(task);
    }

}
