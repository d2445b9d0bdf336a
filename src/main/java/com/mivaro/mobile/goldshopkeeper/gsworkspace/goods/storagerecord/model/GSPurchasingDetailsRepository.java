/*
 * Starts the two purchase-detail requests on an activity-bound network task. The constructor binds
 * the shared netTask to the activity, and after that getBarCode and saveInStock may be called.
 * Each call builds a new task, gives it the caller's parameters and a fixed id (1003 for barcodes,
 * 1004 for saving), then hands it to netTask. The ids are what tell the two requests apart.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.constant.GSStorageRecordConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.task.GSPurchasingDetailsBarCodeTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.task.GSSaveInStockTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

/**
 * 采购单详情数据
 */
public class GSPurchasingDetailsRepository {
    private PSCActivityNetTask netTask;

    public GSPurchasingDetailsRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        // Changes the passed-in netTask itself, so any other holder of that object sees the new
        // activity.
        this.netTask.setActivity(activity);
    }

    /**
     * 单品码
     */
    public void getBarCode(List<NameValuePair> params) {
        // A new task is made on each call, so several calls never share one task's parameters.
        GSPurchasingDetailsBarCodeTask barCodeTask = new GSPurchasingDetailsBarCodeTask();
        barCodeTask.setParams(params);
        barCodeTask.setId(GSStorageRecordConstants.TASK_ID_PURCHASHING_DETAILS_BARCODE);
        netTask.executeNetTask(barCodeTask);
    }

    /**
     * 保存入库
     */
    public void saveInStock(List<NameValuePair> params) {
        GSSaveInStockTask saveInStockTask = new GSSaveInStockTask();
        saveInStockTask.setParams(params);
        // Uses 1004, not the 1006 that the pending-list repository uses for its own save, so the
        // two saves stay distinct.
        saveInStockTask.setId(GSStorageRecordConstants.TASK_ID_SAVE_IN_STOCK);
        netTask.executeNetTask(saveInStockTask);
    }
}
