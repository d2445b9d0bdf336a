/*
 * Turns collage requests into network tasks and runs them through one PSCActivityNetTask supplied
 * by the caller. Each method builds a fresh task, attaches the caller's name-value list, stamps an
 * id from GSInitiateCollageConstants and executes it. The result is later told apart by that id in
 * the net task's onNetResult.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.contants.GSInitiateCollageConstants;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.task.GSCreateCollageTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.task.GSInitiateCollageTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.task.GSModifyCollageTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

public class GSInitiateCollageRepository {
    private PSCActivityNetTask netTask;

    public GSInitiateCollageRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity baseActivity) {
        this.netTask = netTask;
        // The activity is attached once at construction, so it is already set before any method
        // here executes a task.
        netTask.setActivity(baseActivity);
    }

    public void getInitiateCollage(List<NameValuePair> params) {
        GSInitiateCollageTask ret = new GSInitiateCollageTask();
        ret.setParams(params);
        // This id must match a case in GSInitiateCollagePresenter.onNetResult, or the result gets
        // no handling there beyond super.onNetResult.
        ret.setId(GSInitiateCollageConstants.TASK_ID_INITIATE_COLLAGE);
        netTask.executeNetTask(ret);
    }

    public void createCollage(List<NameValuePair> params) {
        GSCreateCollageTask ret = new GSCreateCollageTask();
        ret.setParams(params);
        ret.setId(GSInitiateCollageConstants.TASK_ID_CREATE_COLLAGE);
        netTask.executeNetTask(ret);
    }

    public void modifyCollage(List<NameValuePair> params) {
        GSModifyCollageTask ret = new GSModifyCollageTask();
        ret.setParams(params);
        ret.setId(GSInitiateCollageConstants.TASK_ID_MODIFY_COLLAGE);
        netTask.executeNetTask(ret);
    }
}
