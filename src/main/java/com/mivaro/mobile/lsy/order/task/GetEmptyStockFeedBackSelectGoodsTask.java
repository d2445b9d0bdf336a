/*
 * Calls storeCost/queryChargeComplainOrder.tk under the order base URL to get goods for pending
 * empty-stock feedback. The request is whatever name-value list the caller passes to setParams,
 * and the reply is typed as EmptyStockFeedBackSelectGoodsRespBean.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.EmptyStockFeedBackSelectGoodsRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 待反馈空库存，查询商品
 */
public class GetEmptyStockFeedBackSelectGoodsTask extends LsySuningJsonTask<EmptyStockFeedBackSelectGoodsRespBean> {

    private List<NameValuePair> requestParams = new ArrayList<>();

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(SuningUrl.PSC_BASE_ORDER_URL).append("storeCost/queryChargeComplainOrder.tk");
        return urlBuilder.toString();
    }

    /**
     * Keeps the caller's list by reference. Without this call the default empty list is sent.
     */
    public void setParams(List<NameValuePair> params) {
        this.requestParams = params;
    }
}
