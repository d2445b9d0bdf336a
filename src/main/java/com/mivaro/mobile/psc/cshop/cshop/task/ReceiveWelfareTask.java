/*
 * Sends a shop code, member code and welfare types as three name-value pairs to a fixed URL, with
 * all three fixed beforehand by setParams, and passes the JSON reply back as a successful result.
 * The request is built exactly like the welfare tip sync task; only the target URL differs.
 */
package com.mivaro.mobile.psc.cshop.cshop.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.psc.cshop.utils.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 领取福利任务
 */
public class ReceiveWelfareTask extends SuningJsonTask {

    private String shopCode;//店铺code

    private String memCode;//会员编码

    private String welTypes;//福利类型

    @Override
    public List<NameValuePair> getRequestBody() {
        // Order is shopCode, memCode, welTypes; welTypes is sent as the single string it was
        // given, and null fields are added unchanged.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("shopCode", shopCode));
        params.add(new BasicNameValuePair("memCode", memCode));
        params.add(new BasicNameValuePair("welTypes", welTypes));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.RECEIVE_WELFARE;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The error object is dropped; callers only see code -1000 and an empty message.
        return new BasicNetResult(-1000, "");
    }

    public void setParams(String shopCode, String memCode, String welTypes) {
        this.shopCode = shopCode;
        this.memCode = memCode;
        this.welTypes = welTypes;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.i("SuningJsonTask", "onNetResponse: " + response);
        return new BasicNetResult(true, response);
    }

    @Override
    public int getMethod() {
        return 0; // GET
    }
}
