/*
 * Requests the province list from the getProvinceList path, sending only a fixed tag of "3". The
 * reply type is fixed as AllProvinceInfoBean by the generic parameter. GetProvinceListYLTask uses
 * the same path and differs only by sending tag "4".
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.AllProvinceInfoBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

public class GetProvinceListTask extends LsySuningJsonTask<AllProvinceInfoBean> {
    @Override
    public List<NameValuePair> getRequestBody() {
        // A new single-pair list is built each call, since the task holds no state of its own.
        List<NameValuePair> arrayList = new ArrayList<>();
        arrayList.add(new BasicNameValuePair("tag", "3"));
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
