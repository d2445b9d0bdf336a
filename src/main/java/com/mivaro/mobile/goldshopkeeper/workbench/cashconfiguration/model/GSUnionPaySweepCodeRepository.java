/*
 * Submits the store's scan-code authentication request. It builds a GSSubmitOpenApplicationTask
 * from the caller's parameters, tags it with an id and runs it on the net task runner given at
 * construction; the reply reaches the runner's listener rather than this method.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.constants.GsCashConfigurationConstant;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.task.GSSubmitOpenApplicationTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

/**
 * 云闪付
 */
public class GSUnionPaySweepCodeRepository implements GSUnionPaySweepCodeSource {

    private PSCActivityNetTask netTask;

    public GSUnionPaySweepCodeRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity lsyBaseActivity) {
        this.netTask = netTask;
        this.netTask.setActivity(lsyBaseActivity);
    }

    /**
     * 提交门店扫码认证
     */
    @Override
    public void submitOpenApplication(List<NameValuePair> params) {
        GSSubmitOpenApplicationTask task = new GSSubmitOpenApplicationTask();
        task.setParams(params);
        // Id 8 is also used by GSUnionPayOpenRepository.bindAccount, so a listener that handles
        // both must rely on other context to tell them apart.
        task.setId(GsCashConfigurationConstant.TASK_SUBMIT_OPEN_APPLICATION);
        netTask.executeNetTask(task);
    }
}
