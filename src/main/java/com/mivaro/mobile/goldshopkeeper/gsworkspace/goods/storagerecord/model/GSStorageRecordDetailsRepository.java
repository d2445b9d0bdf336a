/*
 * Fetches one in-stock record's details through an activity-bound network task. The constructor
 * binds netTask to the activity; each call then builds a new details task with the caller's
 * parameters and id 1005 and passes it on.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.constant.GSStorageRecordConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.task.GSStorageRecordDetailsTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

/**
 * 入库记录详情数据
 */
public class GSStorageRecordDetailsRepository {
    private PSCActivityNetTask netTask;

    public GSStorageRecordDetailsRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        // Modifies the shared netTask, so it must not be bound to another activity while in use
        // here.
        this.netTask.setActivity(activity);
    }

    public void getStorageRecordDetails(List<NameValuePair> params) {
        GSStorageRecordDetailsTask task = new GSStorageRecordDetailsTask();
        task.setParams(params);
        // Id 1005 marks the request as a record-details request.
        task.setId(GSStorageRecordConstants.TASK_ID_STORAGE_RECORD_DETAILS);
        netTask.executeNetTask(task);
    }
}
