/*
 * Builds a sale-order list request from caller-supplied parameters and runs it through a
 * RequestExecutor, which is given the activity at construction.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.request.SaleOrderListRequest;

import java.util.List;

public class InStockListRequest {


    private RequestExecutor view;

    public InStockListRequest(RequestExecutor view, SuningActivity activity) {
        this.view = view;
        view.attachActivity(activity);
    }

    public void sendRequest(List<NameValuePair> mList) {
        SaleOrderListRequest request = new SaleOrderListRequest();
        request.setParams(mList);
        // Id 2 tags the task so the executor's result callback can recognise this reply; the
        // presenter switches on it.
        request.setId(2);
        view.executeTask(request);
    }

}
