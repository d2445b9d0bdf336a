/*
 * Turns detail and commit calls into network tasks and runs them through the net task passed in.
 * Results come back to that net task's handler, which tells them apart by the task id set here.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.task.GSReturnAuditCommitTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.task.GSReturnAuditDetailTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

/**
 * 获取审核详情、提交审核
 */
public class GSReturnAuditDetailRepository implements GSReturnAuditDetailDataSource {

    /**
     * Runs every task; in the shown presenters this is the presenter itself, so results go back to
     * its onNetResult.
     */
    private PSCActivityNetTask netTask;

    public GSReturnAuditDetailRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        // Binds the activity to the net task before any request is run.
        this.netTask.setActivity(activity);
    }

    @Override
    public void getAuditDetail(String orderCode) {
        GSReturnAuditDetailTask task = new GSReturnAuditDetailTask();
        // Id 2 is the id that GSReturnAuditDetailPresenter.onNetResult matches to treat the result
        // as a detail response.
        task.setId(2);
        task.setOrderCode(orderCode);
        netTask.executeNetTask(task);
    }

    @Override
    public void commitAuditRequest(String orderCode, String auditStatus, String auditRemark) {
        SuningNetTask<JSONObject> task = new GSReturnAuditCommitTask(orderCode, auditStatus, auditRemark);
        // Id 3 is the id the presenter matches to treat the result as an audit commit response.
        task.setId(3);
        netTask.executeNetTask(task);
    }
}
