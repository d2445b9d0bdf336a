/*
 * Describes a GET request for the list of transfers waiting to be warehoused, sending the caller's
 * query pairs unchanged to a path under the LSY_BOSS base. No response hooks are overridden here,
 * and the base class is typed to AllotWareHousingRecordResp.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.AllotWareHousingRecordResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.List;

/**
 * 一云多店 调拨待入库列表查询请求
 */
public class GSReqAllotWareHousingRecordTask extends LsySuningJsonTask<AllotWareHousingRecordResp> {

    private List<NameValuePair> requestParams;

    public GSReqAllotWareHousingRecordTask(List<NameValuePair> nameValuePairs) {
        this.requestParams = nameValuePairs;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        // The path carries its own leading slash and the srcskf segment, unlike the tasks in this
        // package that append to PSC_BASE_SRCSKF_URL.
        return SuningUrl.LSY_BOSS + "/srcskf/inventory/getAllotPendingList.tk";
    }

    @Override
    public int getMethod() {
        return com.android.volley.Request.Method.GET;
    }

}
