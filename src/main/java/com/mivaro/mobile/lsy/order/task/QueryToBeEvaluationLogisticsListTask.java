/*
 * Describes a GET request for order logistics still waiting to be evaluated, typed so replies
 * parse into OrderLogisticsTobeEvaluatedRespBean. Callers supply the query pairs through
 * setParams, and getRequestBody returns them as given.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.OrderLogisticsTobeEvaluatedRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面描述：待评价物流列表列表Task
 */
public class QueryToBeEvaluationLogisticsListTask extends LsySuningJsonTask<OrderLogisticsTobeEvaluatedRespBean> {

    /**
     * Starts empty, so the request sends no pairs unless setParams replaced the list.
     */
    private List<NameValuePair> mParams = new ArrayList<>();

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return mParams;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL).append("evaluate/orderLogistics/getWaitingList.tk").toString();
    }

    public void setParams(List<NameValuePair> mParams) {
        this.mParams = mParams;
    }

}
