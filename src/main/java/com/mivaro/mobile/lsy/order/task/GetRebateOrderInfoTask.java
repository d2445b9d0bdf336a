/*
 * Asks for the expected rebate details of an order. The caller passes the full parameter list
 * through setParams, and the target is the order base URL plus
 * "order/v2/getExpectRebateDetail.tk". The LsySuningJsonTask base parses the reply as
 * RebateOrderInfoRespBean.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.RebateOrderInfoRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取返利订单的信息
 */
public class GetRebateOrderInfoTask extends LsySuningJsonTask<RebateOrderInfoRespBean> {

    /**
     * Starts empty, so a request sent before setParams carries no parameters.
     */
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
        return new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL)
                .append("order/v2/getExpectRebateDetail.tk").toString();
    }

    public void setParams(List<NameValuePair> params) {
        // Keeps the caller's list, not a copy, so later changes to it alter the request.
        this.requestParams = params;
    }
}
