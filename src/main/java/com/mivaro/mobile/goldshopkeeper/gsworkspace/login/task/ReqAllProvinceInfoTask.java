/*
 * Requests the province list from address/getProvinceList.tk, typed with ReqAllProvinceInfoResp.
 * It does not override getRequestBody, so it sends whatever the base class provides.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model.ReqAllProvinceInfoResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

/**
 * Description  获取省份列表
 */
public class ReqAllProvinceInfoTask extends LsySuningJsonTask<ReqAllProvinceInfoResp> {


    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_SRCMF_BASE_URL + "address/getProvinceList.tk";
    }

}
