/*
 * Calls the queryStoreRecycleDetail endpoint and parses the reply into a RecycleDetailBean;
 * setParams must run before the base task reads getRequestBody, which hands back the stored list
 * as is.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.RecycleDetailBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.List;

public class QueryStoreRecycleDetailTask extends LsySuningJsonTask<RecycleDetailBean> {
    private List<NameValuePair> params;

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.MST_LSY_BOSS_URL).append("recyclingAppointment/queryStoreRecycleDetail.tk").toString();
    }

    @Override
    public int getMethod() {
        // Returns 0 as the method code, the same value the address, server-detail and coupon tasks
        // return.
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }
}
