/*
 * Looks up a city's code by name. The province and city names given to the constructor are sent as
 * provName and cityName to address/getCityCode.tk, with ReqCityInfoResp as the response type.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model.ReqCityInfoResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  获取城市信息
 */
public class ReqCityInfoTask extends LsySuningJsonTask<ReqCityInfoResp> {

    private final String cityName;
    private final String provName;

    /**
     * The constructor takes city then province, the reverse of their order in the request body, so
     * callers must not swap the two arguments.
     */
    public ReqCityInfoTask(String cityName,String provName){
        this.cityName = cityName;
        this.provName = provName;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_SRCMF_BASE_URL + "address/getCityCode.tk";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairList = new ArrayList<>();
        nameValuePairList.add(new BasicNameValuePair("provName",provName));
        nameValuePairList.add(new BasicNameValuePair("cityName",cityName));
        return nameValuePairList;
    }
}
