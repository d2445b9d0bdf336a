/*
 * Data source that turns an AuthLoginParams into a SuperGuideAuthLoginTask and runs it on the
 * supplied PSCActivityNetTask. The net task is tied to the activity once, in the constructor.
 * Later calls only build and execute tasks on it.
 */
package com.mivaro.mobile.lsy.thirdpartlogin.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.thirdpartlogin.bean.AuthLoginParams;
import com.mivaro.mobile.lsy.thirdpartlogin.contract.SuperGuideAuthLoginContract;
import com.mivaro.mobile.lsy.thirdpartlogin.task.SuperGuideAuthLoginTask;

public class SuperGuideAuthLoginRepository implements SuperGuideAuthLoginContract.SuperGuideAuthLoginDataSource{
    private PSCActivityNetTask netTask;

    public SuperGuideAuthLoginRepository(SuningLsyBaseActivity suningActivity, PSCActivityNetTask netTask) {
        // The activity is set on the net task before it is stored, so every task this repository
        // runs is executed with that activity attached.
        netTask.setActivity(suningActivity);
        this.netTask = netTask;
    }

    @Override
    public void authLogin(AuthLoginParams params) {
        // A fresh task per call, so two taps send two separate requests.
        SuperGuideAuthLoginTask task = new SuperGuideAuthLoginTask(params);
        netTask.executeNetTask(task);
    }
}
