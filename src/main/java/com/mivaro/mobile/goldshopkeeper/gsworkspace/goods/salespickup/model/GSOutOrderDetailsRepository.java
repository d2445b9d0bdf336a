/*
 * Builds the out-order detail and storage-submit requests and runs them on the PSCActivityNetTask
 * passed in, which GSOutOrderDetailsPresenter supplies as itself. The methods return nothing; each
 * tags its task with a StorageConstants id so the presenter's onNetResult can route the reply. It
 * mirrors GSInOrderRepository except that details come from GSOutOrderDetailsTask under
 * TASK_ID_OUT_DETAILS_INFO.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.constant.StorageConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.task.GSOutOrderDetailsTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.task.GSOutStorageTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.task.InStorageTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

public class GSOutOrderDetailsRepository implements StorageSource {

    private PSCActivityNetTask netTask;

    /**
     * Binding the activity here means every later request already has it.
     */
    public GSOutOrderDetailsRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        netTask.setActivity(activity);
    }

    @Override
    public void reqStorageOrderDetailsInfo(String ondemandId) {
        SuningNetTask<JSONObject> outDetailsInfoTask = new GSOutOrderDetailsTask(ondemandId);
        outDetailsInfoTask.setId(StorageConstants.TASK_ID_OUT_DETAILS_INFO);
        netTask.executeNetTask(outDetailsInfoTask);
    }

    @Override
    public void sendInStorageInfo(String orderCode, String returnType, String storeCode,
                                  String deliveryPerson, String phoneNum) {
        SuningNetTask<JSONObject> inStorageInfoTask = new InStorageTask(orderCode,
                returnType,
                storeCode,
                deliveryPerson,
                phoneNum);
        // Tagged TASK_ID_SEND_IN_INFO; GSOutOrderDetailsPresenter has no case for that id, so only
        // the superclass sees the reply.
        inStorageInfoTask.setId(StorageConstants.TASK_ID_SEND_IN_INFO);
        netTask.executeNetTask(inStorageInfoTask);
    }

    @Override
    public void sendOutStorageInfo(String orderCode, String returnType, String storeCode,
                                   String deliveryPerson, String phoneNum) {
        // Parameters pass straight through by position; no value is checked before the task runs.
        SuningNetTask<JSONObject> outStorageInfoTask = new GSOutStorageTask(orderCode,
                returnType,
                storeCode,
                deliveryPerson,
                phoneNum);
        outStorageInfoTask.setId(StorageConstants.TASK_ID_SEND_OUT_INFO);
        netTask.executeNetTask(outStorageInfoTask);

    }
}
