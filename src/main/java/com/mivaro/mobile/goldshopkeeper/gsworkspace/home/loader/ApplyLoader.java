/*
 * Builds the two price-application requests, one fetching an application's details and one
 * submitting a decision of the given type, and hands each to the RequestExecutor passed in. Each
 * task carries a fixed id, 17 for details and 18 for the decision, which
 * ApplyPresenter.onTaskResult switches on to route the reply.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.loader;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.ApplyInfoTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.DealApplyTask;

/**
 * 申请单相关
 */

public class ApplyLoader {

    private RequestExecutor requester;

    public ApplyLoader(RequestExecutor requester, SuningActivity suningActivity) {
        this.requester = requester;
        // The activity is attached once, at construction, before any load call can run a task.
        requester.attachActivity(suningActivity);
    }

    /**
     * 请求申请单数据
     */

    public void loadApplyInfo(String applyId) {
        ApplyInfoTask mTask = new ApplyInfoTask();
        mTask.setApplyId(applyId);
        // Id 17 must match the case in ApplyPresenter.onTaskResult, whose switch has no default,
        // or the reply is ignored.
        mTask.setId(17);
        requester.executeTask(mTask);
    }

    //审核同意拒绝
    public void dealApply(String applyId, String type) {
        DealApplyTask mTask = new DealApplyTask();
        mTask.setApplyId(applyId);
        mTask.setType(type);
        // Id 18 routes the reply to the decision branch of ApplyPresenter.onTaskResult.
        mTask.setId(18);
        requester.executeTask(mTask);
    }


}
