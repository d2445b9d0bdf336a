/*
 * Asks the remote-monitoring backend for a store's registration status and reads the reply as
 * RegistrationStatusResp. Only the store code is sent.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean.RegistrationStatusResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 远程监控，查询注册状态
 */

public class QueryRegistrationStatusTask extends LsyBaseSuningJsonTask<RegistrationStatusResp> {

    private String storeCode;

    public QueryRegistrationStatusTask(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The store code is the only field; unlike the camera tasks, no app ID or other fixed
        // value is added.
        params.add(new BasicNameValuePair("storeCode", storeCode));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MSTV_BASE_URL + "mtvs-admin/devmp/queryRegistrationStatus.do";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
