/*
 * Requests rebate order details with parameters the caller supplies. Reply handling is left to the
 * generic base task typed with GetRebateOrderDetailRespBean. If setParams is not called before
 * sending, the body is the empty default list.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.sales.rebate.bean.GetRebateOrderDetailRespBean;

import java.util.ArrayList;
import java.util.List;

public class GetRebateOrderDetailTask extends LsySuningJsonTask<GetRebateOrderDetailRespBean> {

    private List<NameValuePair> requestParams = new ArrayList<>();

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL).append("activity/rebate/rebateOrdersDetail.tk");
        return sb.toString();
    }

    public void setParams(List<NameValuePair> params){
        // Stores the caller's list itself, so later changes to it affect the next request. A null
        // list makes getRequestBody return null.
        this.requestParams = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
