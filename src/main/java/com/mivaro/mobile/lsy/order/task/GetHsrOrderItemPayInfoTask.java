/*
 * Queries the refund status of return-freight order items from order/getHsrOrderItemPayInfo.tk
 * under the order base URL. It sends the name-value list set by the caller and types the reply as
 * GetHsrOrderItemPayInfoRespBean.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.GetHsrOrderItemPayInfoRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 查询返厂货运费退款情况
 */
public class GetHsrOrderItemPayInfoTask extends LsySuningJsonTask<GetHsrOrderItemPayInfoRespBean> {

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
        urlBuilder.append(SuningUrl.PSC_BASE_ORDER_URL).append("order/getHsrOrderItemPayInfo.tk");
        return urlBuilder.toString();
    }

    /**
     * Stores the list by reference; passing null makes getRequestBody return null.
     */
    public void setParams(List<NameValuePair> params) {
        this.requestParams = params;
    }
}
