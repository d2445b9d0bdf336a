/*
 * Sends a sale-order list request whose body is the caller's name-value pairs, through a
 * RequestManager bound to the given activity; the call returns nothing.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.request.RequestManager;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.request.SaleOrderListRequest;

import java.util.List;

public class ListPresenter {

    private RequestManager requestManager;

    public ListPresenter(RequestManager requestManager, SuningActivity activity) {
        this.requestManager = requestManager;
        this.requestManager.setActivity(activity);
    }

    /**
     * 商品提货请求
     */
    public void requestWithParams(List<NameValuePair> params) {
        SaleOrderListRequest request = new SaleOrderListRequest();
        // This method adds no parameters of its own and does no checking, so the caller supplies
        // the whole body.
        request.setRequestBody(params);
        request.setId(1);
        requestManager.execute(request);
    }
}
