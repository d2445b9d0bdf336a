/*
 * Sends a storage-record list request through a RequestExecutor that the constructor binds to the
 * activity; requestTransferRecords builds a new request per call with the caller's parameters and
 * id 1002, then executes it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.request2.StorageRecordListRequest;

import java.util.List;

public class TransferRecordRequester {
    private RequestExecutor taskDispatcher;

    /**
     * The executor is stored and bound once, so every call from this requester goes through the
     * same executor and activity.
     */
    public TransferRecordRequester(RequestExecutor mTaskDispatcher, SuningActivity mActivity) {
        this.taskDispatcher = mTaskDispatcher;
        taskDispatcher.bindActivity(mActivity);
    }

    public void requestTransferRecords(List<NameValuePair> params) {
        StorageRecordListRequest request = new StorageRecordListRequest();
        request.setRequestParams(params);
        request.setId(1002);
        taskDispatcher.execute(request);
    }
}
