/*
 * Queries the SMS signature status for precision marketing, using the caller's name-value pairs as
 * the body. Only the request side is defined here: the reply is typed as MarketingOpenStatusBean
 * through the base class's generic parameter, and no parsing is overridden.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.MarketingOpenStatusBean;

import java.util.List;

public class MarketingQueryOpenStatusTask extends LsyBaseSuningJsonTask<MarketingOpenStatusBean> {
    /**
     * The caller's list is kept by reference and returned as the body unchanged, so edits made to
     * it before sending are included.
     */
    private List<NameValuePair> params;

    public MarketingQueryOpenStatusTask(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.LSY_BOSS).append("precisionMarketing/querySmsSignStatus.tk").toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
