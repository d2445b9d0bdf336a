/*
 * Queries the related-order detail from order/getFreightOrderRelateDetail.tk under the order base
 * URL. It sends the caller's name-value list and types the reply as
 * FreightOrderRelateDetailRespBean, so setParams must run before the task is sent.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.FreightOrderRelateDetailRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 查询关联订单详情
 */
public class GetFreightOrderDetailTask extends LsySuningJsonTask<FreightOrderRelateDetailRespBean> {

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
        urlBuilder.append(SuningUrl.PSC_BASE_ORDER_URL).append("order/getFreightOrderRelateDetail.tk");
        return urlBuilder.toString();
    }

    /**
     * Stores the list itself, not a copy, so edits to it before sending show up in the request.
     */
    public void setParams(List<NameValuePair> params) {
        this.requestParams = params;
    }
}
