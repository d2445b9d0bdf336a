/*
 * Sends the two network requests of the purchase-return list screen through one shared
 * PSCFragmentNetTask: loading the list and saving an outbound confirmation. The constructor binds
 * that task to the given fragment. Each request method then builds a fresh task object, attaches
 * the caller's name-value pairs and a task id, and hands it to the shared task for execution.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.constant.GSPurchaseReturnConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.task.GSPurchaseReturnListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.task.GSSaveOutStockTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.List;

public class GSStoragePurchasingListRepository {
    private PSCFragmentNetTask netTask;

    /**
     * The fragment is bound here, before any request, so both request methods can execute without
     * extra setup; a null task fails at the setFragment call.
     */
    public GSStoragePurchasingListRepository(PSCFragmentNetTask task, SuningLsyBaseFragment baseFragment) {
        this.netTask = task;
        netTask.setFragment(baseFragment);
    }

    public void getStoragePurchasingList(List<NameValuePair> nameValuePairs) {
        // A new task object is built on each call, so parameters from one request never carry into
        // the next.
        GSPurchaseReturnListTask task = new GSPurchaseReturnListTask();
        task.setParams(nameValuePairs);
        // Id 1001 marks list loads, while outStockConfirm tags its task with 1004.
        task.setId(GSPurchaseReturnConstants.TASK_ID_PURCHASHING_LIST);
        netTask.executeNetTask(task);
    }
    public void outStockConfirm(List<NameValuePair> nameValuePairs) {
        GSSaveOutStockTask task = new GSSaveOutStockTask();
        task.setParams(nameValuePairs);
        task.setId(GSPurchaseReturnConstants.TASK_ID_SAVE_OUT_STOCK);
        netTask.executeNetTask(task);
    }
}
