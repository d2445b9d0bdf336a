/*
 * Sends a shop code, member code and welfare types as three name-value pairs to a fixed URL, with
 * all three fixed beforehand by setParams, and passes the JSON reply back as a successful result
 * without checking its content. The request is built the same way as the welfare claim task and
 * differs only in the URL.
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
 * 同步福利提示任务
 */
public class SyncWelfareTipStatusTask extends SuningJsonTask {

    private String shopCode;//店铺code

    private String memCode;//会员编码

    private String welTypes;//福利类型

    /**
     * 请求参数
     *
     * @return List<NameValuePair>
     */
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Pairs go in the order shopCode, memCode, welTypes; fields still null because setParams
        // was not called are added unchanged.
        params.add(new BasicNameValuePair("shopCode", shopCode));
        params.add(new BasicNameValuePair("memCode", memCode));
        params.add(new BasicNameValuePair("welTypes", welTypes));
        return params;
    }

    /**
     * 请求地址
     *
     * @return String
     */
    @Override
    public String getUrl() {
        return SuningUrl.SYNC_WELFARE_TIP_STATUS;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The error details are dropped in favour of code -1000 with an empty message.
        return new BasicNetResult(-1000, "");
    }

    /**
     * 设置参数
     *
     * @param shopCode shopCode
     * @param memCode  memCode
     * @param welTypes welTypes
     */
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
