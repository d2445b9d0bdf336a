/*
 * Turns presenter calls into network tasks: each method builds a task, fills its parameters, tags
 * it with a fixed id from PosManagerConstant and runs it through the PSCActivityNetTask given at
 * construction. The presenters pass themselves as that net task and switch on the same ids in
 * onNetResult, so the id set here decides which branch handles the response. No state is kept
 * besides the net task.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.posmanager.model;

import static com.mivaro.mobile.goldshopkeeper.workbench.posmanager.constant.PosManagerConstant.REQUEST_POS_ADD_TASK_ID;
import static com.mivaro.mobile.goldshopkeeper.workbench.posmanager.constant.PosManagerConstant.REQUEST_POS_DEL_TASK_ID;
import static com.mivaro.mobile.goldshopkeeper.workbench.posmanager.constant.PosManagerConstant.REQUEST_POS_LISTINFO_TASK_ID;

import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.task.AddPosMachineTask;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.task.DeletePosMachineTask;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.task.RequestPOSInfoTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

public class PSCPosManagerDataRepository {

    PSCActivityNetTask netTask;

    /**
     * The activity is attached to the net task here, before any request method can run.
     */
    public PSCPosManagerDataRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity){
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    public void getPosListInfoData(String storeCode) {
        RequestPOSInfoTask task = new RequestPOSInfoTask();
        task.setStoreCode(storeCode);
        task.setId(REQUEST_POS_LISTINFO_TASK_ID);
        netTask.executeNetTask(task);
    }

    /**
     * The single code is sent as the posCodes parameter of the batch delete request.
     */
    public void deletePos(String posCode){
        DeletePosMachineTask task = new DeletePosMachineTask();
        task.setId(REQUEST_POS_DEL_TASK_ID);
        task.setPosCode(posCode);
        netTask.executeNetTask(task);
    }

    public void addPosMachine(String storeCode,String posCode,String name){
        AddPosMachineTask task = new AddPosMachineTask();
        task.setId(REQUEST_POS_ADD_TASK_ID);
        task.setPosCode(posCode);
        task.setStoreCode(storeCode);
        task.setPosName(name);
        netTask.executeNetTask(task);
    }
}
