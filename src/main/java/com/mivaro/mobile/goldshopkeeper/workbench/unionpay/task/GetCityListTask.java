/*
 * Requests the cities of one province from the getCityList path. The request sends the province
 * code given to the constructor plus a fixed tag of "3". The reply type is fixed as ReqAllCityResp
 * through the generic parameter. GetCityListYLTask calls the same path and differs only in its
 * tag.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model.ReqAllCityResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

public class GetCityListTask extends LsySuningJsonTask<ReqAllCityResp> {
    private String provinceCode;

    public GetCityListTask(String str) {
        this.provinceCode = str;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list is built on each call, so repeated reads never accumulate pairs. A null
        // provinceCode is placed in the pair unchecked.
        List<NameValuePair> arrayList = new ArrayList<>();
        arrayList.add(new BasicNameValuePair("provinceCode", this.provinceCode));
        arrayList.add(new BasicNameValuePair("tag", "3"));
        return arrayList;
    }

    @Override
    public String getUrl() {
        return SuningUrl.LSY_BOSS + "srcskf/sign/self/getCityList.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
