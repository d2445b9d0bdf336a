/*
 * Requests the city list for one province. The province code from the constructor is sent as
 * provCode to address/getCityList.tk, and ReqAllCityResp is the response type given to the
 * LsySuningJsonTask base.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model.ReqAllCityResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  获取城市列表
 */
public class ReqAllCityTask extends LsySuningJsonTask<ReqAllCityResp> {

    private String provCode;

    public ReqAllCityTask(String provCode){
        this.provCode =provCode;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_SRCMF_BASE_URL + "address/getCityList.tk";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairList = new ArrayList<>();
        // provCode is added exactly as passed to the constructor, which does no check, so a null
        // code is sent as is.
        nameValuePairList.add(new BasicNameValuePair("provCode",provCode));
        return nameValuePairList;
    }

}
