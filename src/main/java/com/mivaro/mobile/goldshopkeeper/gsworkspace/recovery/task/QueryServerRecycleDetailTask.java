/*
 * Calls the queryServerRecycleDetail endpoint under the boss URL and parses the reply into a
 * RecycleDetailBean; setParams must run before the base task reads the body.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.RecycleDetailBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.List;

public class QueryServerRecycleDetailTask extends LsySuningJsonTask<RecycleDetailBean> {
    private List<NameValuePair> params;

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public String getUrl() {
        // Same base URL and result type as the store-detail task; only the endpoint path differs.
        return new StringBuilder(SuningUrl.MST_LSY_BOSS_URL).append("recyclingAppointment/queryServerRecycleDetail.tk").toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }
}
