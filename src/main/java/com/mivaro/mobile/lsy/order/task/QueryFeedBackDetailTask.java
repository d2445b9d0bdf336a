/*
 * Fetches the detail of a charge-complaint order using parameters the caller builds. They are sent
 * with method code 0 to the order base URL plus "storeCost/queryChargeComplainOrderDetail.tk", and
 * the reply type is set by the generic argument QueryChargeComplainOrderDetailRespBean.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.QueryChargeComplainOrderDetailRespBean;

import java.util.ArrayList;
import java.util.List;

public class QueryFeedBackDetailTask extends LsySuningJsonTask<QueryChargeComplainOrderDetailRespBean> {
    /**
     * Begins as an empty list, so a task used without setParams sends nothing. setParams keeps the
     * caller's list itself, not a copy.
     */
    private List<NameValuePair> feedBackParams = new ArrayList<>();


    public void setParams(List<NameValuePair> feedBackList) {
        this.feedBackParams = feedBackList;
    }


    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Hands back the stored reference unchanged, so the caller's later edits still reach the
        // request.
        return feedBackParams;
    }


    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL);
        sb.append("storeCost/queryChargeComplainOrderDetail.tk");
        return sb.toString();
    }
}
