/*
 * Requests the districts of one city from the same getDistrictList path as GetDistrictListTask,
 * but sends tag "4" instead of "3". The city code comes from the constructor, and the reply type
 * is fixed as AllDistrictInfoBean through the generic parameter.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.AllDistrictInfoBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

public class GetDistrictListYLTask extends LsySuningJsonTask<AllDistrictInfoBean> {
    private String cityCode;

    public GetDistrictListYLTask(String str) {
        this.cityCode = str;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Built anew on each call, so the body is always cityCode then tag. The stored code is
        // sent as given, even when null.
        List<NameValuePair> arrayList = new ArrayList<>();
        arrayList.add(new BasicNameValuePair("cityCode", this.cityCode));
        arrayList.add(new BasicNameValuePair("tag", "4"));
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
