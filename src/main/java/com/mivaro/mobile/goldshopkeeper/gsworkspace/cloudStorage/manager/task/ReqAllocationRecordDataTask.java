/*
 * Sends a caller-built parameter list to the transfer flow query endpoint.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.ReqAlloRecResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.List;

/**
 * 调拨记录数据请求
 */
public class ReqAllocationRecordDataTask extends LsySuningJsonTask<ReqAlloRecResp> {
    /**
     * Held by reference, not copied: changes the caller makes to the list before the request body
     * is read are sent.
     */
    private List<NameValuePair> requestBody;

    public ReqAllocationRecordDataTask(List<NameValuePair> requestBody) {

        this.requestBody = requestBody;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestBody;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + "inventory/queryAllotFlow.tk";
    }

    @Override
    public int getMethod() {
        // Method code 0, as for the other query tasks here.
        return 0;
    }
}
