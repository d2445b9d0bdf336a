/*
 * Loads the return-record list through a shared PSCFragmentNetTask, following the same pattern as
 * the purchasing-list repository: the fragment is bound once in the constructor, and a fresh task
 * is built for each request.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.constant.GSPurchaseReturnConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.task.GSReturnRecordListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.List;

public class GSStorageRecordListRepository {
    private PSCFragmentNetTask netTask;

    public GSStorageRecordListRepository(PSCFragmentNetTask task, SuningLsyBaseFragment baseFragment) {
        this.netTask = task;
        netTask.setFragment(baseFragment);
    }

    /**
     * The parameters pass through unchanged, so the caller must supply the paging and filter keys;
     * the task is tagged with id 1002.
     */
    public void getStorageRecordList(List<NameValuePair> nameValuePairs) {
        GSReturnRecordListTask task = new GSReturnRecordListTask();
        task.setParams(nameValuePairs);
        task.setId(GSPurchaseReturnConstants.TASK_ID_RECORD_LIST);
        netTask.executeNetTask(task);
    }
}
