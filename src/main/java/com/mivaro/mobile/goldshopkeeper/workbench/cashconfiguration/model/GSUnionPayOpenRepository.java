/*
 * Sends the two union-pay opening requests, getting the bank card list and submitting a binding,
 * through the net task runner passed to the constructor. Each call builds a new task, copies in
 * the caller's parameters, tags it with an id from GsCashConfigurationConstant and hands it off;
 * the results come back to whoever listens on that runner, not to these methods.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.constants.GsCashConfigurationConstant;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.task.GSUnionPayOpenTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.task.GSUpdateOpenApplicationTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

/**
 * 云闪付Repository
 */
public class GSUnionPayOpenRepository implements GSUnionPayOpenSource {

    private PSCActivityNetTask netTask;

    /**
     * Keeps a reference to the runner passed in and calls setActivity on that same object, so any
     * other repository built on the same runner acts on the same object.
     */
    public GSUnionPayOpenRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity lsyBaseActivity) {
        this.netTask = netTask;
        this.netTask.setActivity(lsyBaseActivity);
    }

    @Override
    public void getAccountList(List<NameValuePair> params) {
        GSUnionPayOpenTask task = new GSUnionPayOpenTask();
        task.setParams(params);
        // TASK_GET_ACCOUNT_LIST is 0x00000010, which is 16, so a listener must switch on the
        // constant rather than on the decimal 10.
        task.setId(GsCashConfigurationConstant.TASK_GET_ACCOUNT_LIST);
        netTask.executeNetTask(task);
    }

    @Override
    public void bindAccount(List<NameValuePair> params) {
        GSUpdateOpenApplicationTask task = new GSUpdateOpenApplicationTask();
        task.setParams(params);
        // Results arrive under TASK_SUBMIT_OPEN_APPLICATION (8), the same id that
        // GSUnionPaySweepCodeRepository.submitOpenApplication uses, so a listener that sees both
        // cannot tell the two replies apart by id alone.
        task.setId(GsCashConfigurationConstant.TASK_SUBMIT_OPEN_APPLICATION);
        netTask.executeNetTask(task);
    }
}
