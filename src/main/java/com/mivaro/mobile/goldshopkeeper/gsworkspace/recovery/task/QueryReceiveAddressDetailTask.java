/*
 * Request task for receive-address details, parsed into an AddressDetailBean; the base task builds
 * the request from the URL, method code and pairs given here.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.AddressDetailBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.List;

public class QueryReceiveAddressDetailTask extends LsySuningJsonTask<AddressDetailBean>{
    private List<NameValuePair> params;

    /**
     * Keeps the caller's list by reference, so later edits to it reach the body; if this is never
     * called, getRequestBody returns null.
     */
    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    /**
     * 接口地址
     */
    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.MST_LSY_BOSS_URL).append("address/queryReceiveAddressDetail.tk").toString();
    }

    /**
     * 请求方式
     */
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }
}
