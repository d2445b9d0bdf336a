/*
 * Issues two kinds of request through one RequestExecutor, bound to the activity in the
 * constructor: a bar-code query tagged 1003 and an in-stock save tagged 1004. Both methods follow
 * the same steps: a new request object per call, parameters set, id set, then execute.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.request2.QueryBarCodeRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.request2.SaveInStockRequest;

import java.util.List;

public class PurchasingRecordRequester {
    private RequestExecutor taskDispatcher;

    /**
     * Binding before any request is sent ties every later execute call to this activity; a null
     * executor throws a NullPointerException here.
     */
    public PurchasingRecordRequester(RequestExecutor mTaskDispatcher, SuningActivity mActivity) {
        this.taskDispatcher = mTaskDispatcher;
        taskDispatcher.bindActivity(mActivity);
    }

    public void requestPurchasingRecords(List<NameValuePair> params) {
        QueryBarCodeRequest request = new QueryBarCodeRequest();
        request.setRequestParams(params);
        request.setId(1003);
        taskDispatcher.execute(request);
    }

    public void requestStockRecords(List<NameValuePair> params) {
        SaveInStockRequest mSaveInStockRequest = new SaveInStockRequest();
        mSaveInStockRequest.setRequestParams(params);
        mSaveInStockRequest.setId(1004);
        taskDispatcher.execute(mSaveInStockRequest);
    }
}
