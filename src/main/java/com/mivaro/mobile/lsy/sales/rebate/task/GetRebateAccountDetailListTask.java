/*
 * Requests the rebate account detail list using parameters the caller supplies. This class only
 * supplies the URL and the request list. Reply handling is left to the generic base task typed
 * with RebateAccountDetailListRespBean.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateAccountDetailListRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:返利帐号明细列表
 */
public class GetRebateAccountDetailListTask extends LsySuningJsonTask<RebateAccountDetailListRespBean> {

    /**
     * Starts empty, so a request sent before setParams carries no parameters.
     */
    private List<NameValuePair> requestParams = new ArrayList<>();

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL).append("rebateIntegration/getAppRebateAccountDetails.tk");
        return sb.toString();
    }

    public void setParams(List<NameValuePair> params) {
        // Replaces the list by reference, so later edits to the caller's list change the next
        // request body. Passing null makes getRequestBody return null.
        this.requestParams = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
