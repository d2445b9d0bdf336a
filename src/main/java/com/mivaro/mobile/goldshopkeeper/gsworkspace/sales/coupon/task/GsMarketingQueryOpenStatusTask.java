/*
 * Queries the authorization status of the SMS marketing service with a GET to the back-office base
 * URL, sending the caller's parameter list as given. No response callbacks are overridden, so the
 * base task's handling applies, with GsMarketingOpenStatusBean as its type parameter.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GsMarketingOpenStatusBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;

import java.util.List;

/**
 * 营销授权状态查询
 */
public class GsMarketingQueryOpenStatusTask extends LsyBaseSuningJsonTask<GsMarketingOpenStatusBean> {

    private List<NameValuePair> requestParams;

    /**
     * The list is stored by reference, not copied, so edits the caller makes before the request
     * runs are sent too.
     */
    public GsMarketingQueryOpenStatusTask(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.LSY_BOSS).append("precisionMarketing/querySmsSignStatus.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }
}
