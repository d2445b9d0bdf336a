/*
 * Starts the pending in-stock list and save requests on a fragment-bound network task. The
 * constructor binds netTask to the fragment before any request. Each method builds a new task with
 * the caller's parameters and a fixed id (1001 for the list, 1006 for saving) and passes it to
 * netTask.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.constant.GSStorageRecordConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.task.GSStoragePurchasingListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.task.GSStorageSaveInStockTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.List;

/**
 * 待入库商品数据
 */
public class GSStoragePurchasingListRepository {
    private PSCFragmentNetTask netTask;

    public GSStoragePurchasingListRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.netTask = netTask;
        // Binds the shared netTask to this fragment; this must happen before either request is
        // started.
        this.netTask.setFragment(fragment);
    }

    public void getStoragePurchasingList(List<NameValuePair> params) {
        GSStoragePurchasingListTask task = new GSStoragePurchasingListTask();
        task.setParams(params);
        // Id 1001 marks this as the list request, apart from the save sent with 1006.
        task.setId(GSStorageRecordConstants.TASK_ID_PURCHASHING_LIST);
        netTask.executeNetTask(task);
    }

    public void saveInStock(List<NameValuePair> params) {
        GSStorageSaveInStockTask task = new GSStorageSaveInStockTask();
        task.setParams(params);
        // Uses 1006 rather than 1004, so this save is told apart from the one in the
        // purchase-details repository.
        task.setId(GSStorageRecordConstants.TASK_ID_STORAGE_SAVE_IN_STOCK);
        netTask.executeNetTask(task);
    }
}
