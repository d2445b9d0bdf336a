/*
 * Requests the districts of one city from the getDistrictList path. The request sends the city
 * code passed to the constructor and a fixed tag of "3". The generic parameter fixes the reply
 * type as AllDistrictInfoBean. GetDistrictListYLTask hits the same path and differs only by
 * sending tag "4".
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.AllDistrictInfoBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

public class GetDistrictListTask extends LsySuningJsonTask<AllDistrictInfoBean> {
    private String cityCode;

    public GetDistrictListTask(String str) {
        this.cityCode = str;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A fresh list per call keeps the body at exactly two pairs however often it is read. The
        // cityCode is passed through without any null or empty check.
        List<NameValuePair> arrayList = new ArrayList<>();
        arrayList.add(new BasicNameValuePair("cityCode", this.cityCode));
        arrayList.add(new BasicNameValuePair("tag", "3"));
        return arrayList;
    }

    @Override
    public String getUrl() {
        return SuningUrl.LSY_BOSS + "srcskf/sign/self/getDistrictList.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
