/*
 * Fetches activity descriptions from the common getDescriptions endpoint, with parameters supplied
 * through setParams. No response hook is overridden, so response handling is left to the generic
 * base typed with ActivityDescriptionRespBean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.ActivityDescriptionRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动说明
 */

public class GetActivityDescriptionTask extends LsySuningJsonTask<ActivityDescriptionRespBean> {
  /**
   * Starts empty, so a task sent before setParams carries no parameters.
   */
  private List<NameValuePair> requestParams = new ArrayList<>();

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.LSY_BASE_SALEATTENTION_URL);
        url.append("common/getDescriptions.tk");
        return url.toString();
    }

    /**
     * Replaces the list rather than merging; passing null makes getRequestBody return null.
     */
    public void setParams(List<NameValuePair> requestParams){
        this.requestParams=requestParams;
    }
    @Override
    public int getMethod() {
        return 0;
    }
}
