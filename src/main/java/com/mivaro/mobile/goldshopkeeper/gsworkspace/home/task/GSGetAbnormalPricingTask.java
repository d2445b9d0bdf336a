/*
 * Requests the abnormal-pricing count endpoint with a parameter list given at construction.
 * Response parsing is left to the generic base class typed to GSAbnormalPricingResp, so this class
 * only supplies the URL, the method code and the body.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSAbnormalPricingResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;

import java.util.List;

/**
 * description:价格异常报量接口
 *
 */
public class GSGetAbnormalPricingTask extends LsyBaseSuningJsonTask<GSAbnormalPricingResp> {

    /**
     * Stored by reference, so changes the caller makes to the list before the request is sent
     * still reach it.
     */
    private List<NameValuePair> requestParams;

    public GSGetAbnormalPricingTask(List<NameValuePair> params) {
        this.requestParams = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + "goods/queryExceptionPricedNum.tk";
    }
}
