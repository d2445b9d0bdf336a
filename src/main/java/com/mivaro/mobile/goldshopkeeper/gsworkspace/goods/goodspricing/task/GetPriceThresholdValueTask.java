/*
 * Queries the pricing warning value from a path under the LSY_BOSS base, with parameters supplied
 * through setParams. Response parsing is left to the generic base typed with
 * GetPriceThresholdValueRespBean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GetPriceThresholdValueRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品 定价低于警戒值提示
 */

public class GetPriceThresholdValueTask extends LsySuningJsonTask<GetPriceThresholdValueRespBean> {
  private List<NameValuePair> requestParams = new ArrayList<>();

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.LSY_BOSS);
        // The appended path begins with srcskf/, unlike the goods/ paths that sibling tasks append
        // to PSC_BASE_SRCSKF_URL.
        url.append("srcskf/goods/getPricingWarningValue.tk");
        return url.toString();
    }

    /**
     * Replaces the default empty list; a null argument is handed back unchanged by getRequestBody.
     */
    public void setParams(List<NameValuePair> requestParams){
        this.requestParams=requestParams;
    }
    @Override
    public int getMethod() {
        return 0;
    }
}
