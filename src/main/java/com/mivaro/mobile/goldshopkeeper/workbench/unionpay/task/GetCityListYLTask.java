/*
 * Requests the cities of one province from the same getCityList path as GetCityListTask. The only
 * difference is that the tag sent is "4" instead of "3". The province code comes from the
 * constructor, and the reply type is fixed as ReqAllCityResp by the generic parameter.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model.ReqAllCityResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

public class GetCityListYLTask extends LsySuningJsonTask<ReqAllCityResp> {
    private String provinceCode;

    public GetCityListYLTask(String str) {
        this.provinceCode = str;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Rebuilt on every call from the stored code, so the body always has exactly two pairs:
        // provinceCode and tag.
        List<NameValuePair> arrayList = new ArrayList<>();
        arrayList.add(new BasicNameValuePair("provinceCode", this.provinceCode));
        arrayList.add(new BasicNameValuePair("tag", "4"));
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
