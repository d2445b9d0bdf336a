/*
 * Fetches the in-stock record list through a fragment-bound network task. The constructor binds
 * netTask to the fragment first; each call then builds a new list task with the caller's
 * parameters and id 1002 and passes it on.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.constant.GSStorageRecordConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.task.GSStorageRecordListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.List;

/**
 * 入库记录
 */

public class GSStorageRecordListRepository {
    private PSCFragmentNetTask netTask;

    public GSStorageRecordListRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.netTask = netTask;
        // Binds the passed-in netTask to this fragment, which changes that shared object.
        this.netTask.setFragment(fragment);
    }

    public void getStorageRecordList(List<NameValuePair> params) {
        GSStorageRecordListTask task = new GSStorageRecordListTask();
        task.setParams(params);
        // Id 1002 separates this list request from the pending-list request sent with 1001.
        task.setId(GSStorageRecordConstants.TASK_ID_RECORD_LIST);
        netTask.executeNetTask(task);
    }
}
