/*
 * Fetches the detail of an order waiting for a logistics evaluation, using parameters the caller
 * builds. They are sent with method code 0 to the order base URL plus
 * "evaluate/orderLogistics/getWaitingDetail.tk", and the reply is typed as
 * QueryEvaluateLogisticsDetailRespBean through the generic argument.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.QueryEvaluateLogisticsDetailRespBean;

import java.util.ArrayList;
import java.util.List;

public class QueryOrderWaitEvaluationDetailTask extends LsySuningJsonTask<QueryEvaluateLogisticsDetailRespBean> {
    /**
     * An empty list until setParams runs. After that it is the caller's own list, held by
     * reference, and null if null was passed.
     */
    private List<NameValuePair> waitEvaluationParams = new ArrayList<>();


    public void setParams(List<NameValuePair> waitEvaluationList) {
        this.waitEvaluationParams = waitEvaluationList;
    }


    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The list goes to the request exactly as stored, with nothing added or checked here.
        return waitEvaluationParams;
    }


    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL);
        sb.append("evaluate/orderLogistics/getWaitingDetail.tk");
        return sb.toString();
    }
}
