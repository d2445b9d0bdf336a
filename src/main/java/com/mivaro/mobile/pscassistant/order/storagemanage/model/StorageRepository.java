/*
 * Sends the storage detail, stock-out and stock-in requests. The constructor binds the given
 * activity net task to an activity. Each method wraps its arguments in a new task, tags it with
 * its StorageConstants id (0x09, 0x10 or 0x11) and runs it. Out and in submissions take the same
 * five strings in the same order. They differ only in task class and id.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.order.storagemanage.constant.StorageConstants;
import com.mivaro.mobile.pscassistant.order.storagemanage.task.InStorageTask;
import com.mivaro.mobile.pscassistant.order.storagemanage.task.OutStorageTask;
import com.mivaro.mobile.pscassistant.order.storagemanage.task.StorageOrderDetailsTask;

/**
 * Description:仓储模式的Task
 */
public class StorageRepository implements StorageSource {
    private PSCActivityNetTask netTask;

    public StorageRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        // Binding happens once here, so every task sent through this repository is tied to that
        // activity.
        this.netTask.setActivity(activity);
    }

    @Override
    public void reqStorageOrderDetailsInfo(String outInId) {
        StorageOrderDetailsTask storageOrderDetailsTask = new StorageOrderDetailsTask(outInId);
        storageOrderDetailsTask.setId(StorageConstants.TASK_ID_IN_OUT_DETAILS_INFO);
        netTask.executeNetTask(storageOrderDetailsTask);

    }

    @Override
    public void sendOutStorageInfo(String storeCode, String outInId, String outStockNo, String personalCode, String imeiCode) {
        // Arguments pass by position; all five are Strings, so swapping two would still compile
        // but send values under the wrong fields.
        OutStorageTask outStorageTask = new OutStorageTask(storeCode, outInId, outStockNo, personalCode, imeiCode);
        outStorageTask.setId(StorageConstants.TASK_ID_SEND_OUT_INFO);
        netTask.executeNetTask(outStorageTask);

    }

    @Override
    public void sendInStorageInfo(String storeCode, String outInId, String outStockNo, String personalCode, String imeiCode) {
        // Uses the same argument order as the stock-out call above, with its own task class and id
        // 0x11.
        InStorageTask inStorageTask=new InStorageTask(storeCode,outInId,outStockNo,personalCode,imeiCode);
        inStorageTask.setId(StorageConstants.TASK_ID_SEND_IN_INFO);
        netTask.executeNetTask(inStorageTask);
    }
}
