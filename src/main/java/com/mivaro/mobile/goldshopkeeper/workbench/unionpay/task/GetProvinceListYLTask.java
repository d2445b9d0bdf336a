/*
 * Requests the province list from the same getProvinceList path as GetProvinceListTask, but sends
 * tag "4" instead of "3". The reply type is fixed as AllProvinceInfoBean through the generic
 * parameter.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.AllProvinceInfoBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

public class GetProvinceListYLTask extends LsySuningJsonTask<AllProvinceInfoBean> {
    @Override
    public List<NameValuePair> getRequestBody() {
        // The tag is the only pair sent. The task has no constructor arguments or fields, so every
        // instance sends the same body.
        List<NameValuePair> arrayList = new ArrayList<>();
        arrayList.add(new BasicNameValuePair("tag", "4"));
        return arrayList;
    }

    @Override
    public String getUrl() {
        return SuningUrl.LSY_BOSS + "srcskf/sign/self/getProvinceList.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
