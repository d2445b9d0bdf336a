/*
 * Opens the SMS marketing service with a POST whose body is exactly the caller's parameter list.
 * It overrides no response callbacks and uses the same result bean type as the white-list query.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GsMarketingWhiteStatusBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;

import java.util.List;

/**
 * 营销开通
 */
public class GsMarketingToOpenTask extends LsyBaseSuningJsonTask<GsMarketingWhiteStatusBean> {

    private List<NameValuePair> requestParams;

    /**
     * The list is held by reference, so the caller still owns it, and whatever it holds when the
     * base task reads the body is what gets posted.
     */
    public GsMarketingToOpenTask(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.LSY_BOSS).append("precisionMarketing/openSmsService.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
