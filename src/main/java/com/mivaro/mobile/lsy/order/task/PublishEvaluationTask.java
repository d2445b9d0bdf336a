/*
 * Publishes an order logistics evaluation. The caller builds all the parameters and passes them to
 * setParams. The task sends them with method code 1 to the order base URL plus the doEvaluate
 * path, and the reply is typed as PublishLogisticsEvaluationRespBean.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.PublishLogisticsEvaluationRespBean;

import java.util.ArrayList;
import java.util.List;

public class PublishEvaluationTask extends LsySuningJsonTask<PublishLogisticsEvaluationRespBean> {
    /**
     * Empty by default. After setParams it is the caller's own list, and passing null makes
     * getRequestBody return null.
     */
    private List<NameValuePair> publishParams = new ArrayList<>();


    public void setParams(List<NameValuePair> publishList) {
        this.publishParams = publishList;
    }


    @Override
    public int getMethod() {
        // Method code 1, like the return submission and unlike the query tasks here.
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return publishParams;
    }


    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL);
        sb.append("evaluate/orderLogistics/doEvaluate.tk");
        return sb.toString();
    }
}
