/*
 * Asks whether precision marketing is on the white list by fetching the switch list with a GET,
 * passing the caller's parameters through unchanged. No response callbacks are overridden, so the
 * base task's handling applies, typed to GsMarketingWhiteStatusBean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GsMarketingWhiteStatusBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;

import java.util.List;

/**
 * 查询精准营销是否在白名单
 */
public class GsMarketingQueryWhiteStatusTask extends LsyBaseSuningJsonTask<GsMarketingWhiteStatusBean> {

    private List<NameValuePair> requestParams;

    /**
     * Keeps the caller's list itself, not a copy, and returns that same list as the body.
     */
    public GsMarketingQueryWhiteStatusTask(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.LSY_BOSS).append("switch/getList.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }
}
