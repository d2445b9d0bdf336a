/*
 * Sends the caller's parameters to srcskf/goods/setPricingWarningValue.tk under LSY_BOSS, typed to
 * BaseRespBean; reply handling is left to LsySuningJsonTask.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：设置毛利率预警值
 */
public class ModifyPriceThresholdValueTask extends LsySuningJsonTask<BaseRespBean> {

    /**
     * Empty until setParams replaces it with the caller's list.
     */
    private List<NameValuePair> requestParams = new ArrayList<>();

    @Override
    public String getUrl() {
        String cwUrl = SuningUrl.LSY_BOSS + "srcskf/goods/setPricingWarningValue.tk";
        return cwUrl;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    public void setParams(List<NameValuePair> params) {
        this.requestParams = params;
    }

    @Override
    public int getMethod() {
        // Returns 1, matching GsBatchPriceManageTask rather than the list queries.
        return 1;
    }
}
