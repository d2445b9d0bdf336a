/*
 * Builds the voucher list request from the given store and paging values, tags it with id 119 and
 * hands it to the executor. The executor is attached to the activity once, at construction.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.sender;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.request.BlueAListRequest;

public class QueryRequestSender {
    private RequestExecutor executor;
    public QueryRequestSender(RequestExecutor executor, SuningActivity activity){
        this.executor = executor;
        this.executor.attachActivity(activity);
    }

    /**
     * 蓝A券查询
     */
    public void sendQuery(String storeCode,int pageNum,int pageSize) {
        BlueAListRequest request = new BlueAListRequest();
        request.setParams(storeCode,pageNum,pageSize);
        // The presenter's onTaskResult switches on this id, so the two values must change
        // together.
        request.setId(119);
        executor.executeTask(request);
    }
}
