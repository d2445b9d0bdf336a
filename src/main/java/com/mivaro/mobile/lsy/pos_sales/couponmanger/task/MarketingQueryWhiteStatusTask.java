/*
 * Fetches a switch list from LSY_BOSS with caller-supplied parameters and types the reply as
 * GsMarketingWhiteStatusBean through the base class. The class builds no parameters itself, so the
 * caller's pairs are the whole request body.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GsMarketingWhiteStatusBean;

import java.util.List;

public class MarketingQueryWhiteStatusTask extends LsyBaseSuningJsonTask<GsMarketingWhiteStatusBean> {
    /**
     * Kept by reference and returned unchanged by getRequestBody.
     */
    private List<NameValuePair> params;

    public MarketingQueryWhiteStatusTask(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.LSY_BOSS).append("switch/getList.tk").toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
