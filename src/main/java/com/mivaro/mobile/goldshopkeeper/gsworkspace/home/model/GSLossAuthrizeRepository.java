/*
 * Runs the two requests of an authorization screen: loading an application by id and submitting
 * the decision on it. Both go through a PSCActivityNetTask that the constructor binds to the given
 * activity. Each request gets its task id from GSHomeConstants, and neither sets a loading type.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.model;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.common.GSHomeConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.GSGetLossApplyInfoTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.GSSubmitLossAuthorizeTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

public class GSLossAuthrizeRepository implements GSLossAuthorizeSource{

    private PSCActivityNetTask pscNetTask;

    public GSLossAuthrizeRepository(PSCActivityNetTask pscNetTask,SuningLsyBaseActivity baseActivity){
        this.pscNetTask = pscNetTask;
        // Binding happens before any request, so both tasks run under baseActivity.
        pscNetTask.setActivity(baseActivity);
    }

    @Override
    public void getApplyInfo(String applyId) {
        GSGetLossApplyInfoTask task = new GSGetLossApplyInfoTask();
        task.setApplyId(applyId);
        task.setId(GSHomeConstants.TASK_ID_GET_APPLY_INFO);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void submitAuthorizeResult(String applyId, String isAgree) {
        GSSubmitLossAuthorizeTask task = new GSSubmitLossAuthorizeTask();
        task.setApplyId(applyId);
        // The decision string is forwarded as the task's type with no checking.
        task.setType(isAgree);
        task.setId(GSHomeConstants.TASK_ID_SUBMIT_APPLY_RESULT);
        pscNetTask.executeNetTask(task);
    }
}
