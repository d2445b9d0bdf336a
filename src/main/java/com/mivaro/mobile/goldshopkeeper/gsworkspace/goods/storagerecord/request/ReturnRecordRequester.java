/*
 * Sends an in-stock detail request through a RequestExecutor bound to the activity at
 * construction; each requestReturnRecords call creates a new request, gives it the caller's
 * parameters and id 1005, and executes it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.request2.InStockDetailRequest;

import java.util.List;

public class ReturnRecordRequester {
    private RequestExecutor taskDispatcher;

    public ReturnRecordRequester(RequestExecutor mTaskDispatcher, SuningActivity mActivity) {
        this.taskDispatcher = mTaskDispatcher;
        taskDispatcher.bindActivity(mActivity);
    }

    public void requestReturnRecords(List<NameValuePair> params) {
        InStockDetailRequest request = new InStockDetailRequest();
        // Parameters and id are set before execute so the request is complete when the executor
        // receives it.
        request.setRequestParams(params);
        request.setId(1005);
        taskDispatcher.execute(request);
    }
}
