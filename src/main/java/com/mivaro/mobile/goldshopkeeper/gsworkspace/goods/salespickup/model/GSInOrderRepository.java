/*
 * Builds the in-order detail and storage-submit requests and runs them on the shared
 * PSCActivityNetTask, which GSInOrderDetailsPresenter supplies as itself. No method returns data;
 * each tags its task with a StorageConstants id, and the reply comes back through the net task's
 * onNetResult, where that id selects the handling.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.constant.StorageConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.task.GSInOrderDetailsTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.task.GSOutStorageTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.task.InStorageTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

public class GSInOrderRepository implements StorageSource {

    private PSCActivityNetTask netTask;

    /**
     * The activity is bound to the net task here, before any request method can run.
     */
    public GSInOrderRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        netTask.setActivity(activity);
    }

    @Override
    public void reqStorageOrderDetailsInfo(String ondemandId) {
        SuningNetTask<JSONObject> inDetailsInfoTask = new GSInOrderDetailsTask(ondemandId);
        inDetailsInfoTask.setId(StorageConstants.TASK_ID_IN_DETAILS_INFO);
        netTask.executeNetTask(inDetailsInfoTask);
    }

    @Override
    public void sendInStorageInfo(String orderId, String inStorageType, String storeCode,
                                  String deliveryPerson, String phoneNum) {
        // Arguments go to InStorageTask in the order received; StorageSource names these
        // parameters differently, so only their position matters.
        SuningNetTask<JSONObject> inStorageInfoTask = new InStorageTask(orderId,
                inStorageType,
                storeCode,
                deliveryPerson,
                phoneNum);
        inStorageInfoTask.setId(StorageConstants.TASK_ID_SEND_IN_INFO);
        netTask.executeNetTask(inStorageInfoTask);
    }

    @Override
    public void sendOutStorageInfo(String orderCode, String returnType, String storeCode,
                                   String deliveryPerson, String phoneNum) {
        SuningNetTask<JSONObject> outStorageInfoTask = new GSOutStorageTask(orderCode,
                returnType,
                storeCode,
                deliveryPerson,
                phoneNum);
        // Tagged TASK_ID_SEND_OUT_INFO, which GSInOrderDetailsPresenter has no case for, so its
        // reply reaches only the superclass handler.
        outStorageInfoTask.setId(StorageConstants.TASK_ID_SEND_OUT_INFO);
        netTask.executeNetTask(outStorageInfoTask);
    }
}
