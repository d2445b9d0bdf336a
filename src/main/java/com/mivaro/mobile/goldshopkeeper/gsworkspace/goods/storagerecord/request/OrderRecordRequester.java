/*
 * Sends a purchase-order list query through a RequestExecutor that the constructor binds to the
 * given activity; each requestOrderRecords call builds a new request with the caller's parameters
 * and id 1001 and passes it to the executor.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.request2.PurchaseOrderListRequest;

import java.util.List;

public class OrderRecordRequester {
    private RequestExecutor taskDispatcher;

    public OrderRecordRequester(RequestExecutor mTaskDispatcher, SuningActivity mActivity) {
        this.taskDispatcher = mTaskDispatcher;
        taskDispatcher.bindActivity(mActivity);
    }

    public void requestOrderRecords(List<NameValuePair> params) {
        PurchaseOrderListRequest request = new PurchaseOrderListRequest();
        request.setRequestParams(params);
        // Id 1001 stays distinct from the 1002 to 1005 set by the other requesters in this
        // package.
        request.setId(1001);
        taskDispatcher.execute(request);
    }
}
