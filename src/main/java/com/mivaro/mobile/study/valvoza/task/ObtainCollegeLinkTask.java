/*
 * Asks the study service for the college link setup of the logged-in store and turns the JSON
 * reply into a BasicNetResult. The overrides supply the request's URL, method code, body and
 * timeout. The reply then arrives at onNetResponse, or at onNetErrorResponse when the call fails.
 * Callers see only a success flag plus a parsed CollegeLinkResp, never the raw JSON or the error
 * detail.
 */
package com.mivaro.mobile.study.valvoza.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.study.valvoza.bean.CollegeLinkResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取小鹅学院跳转链接
 */

public class ObtainCollegeLinkTask extends PSCSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {

        List<NameValuePair> params = new ArrayList<>();
        // The store code is read when the body is built, so the request carries whichever store is
        // logged in at that moment.
        params.add(new BasicNameValuePair("storeCode",BaseLoginManager.getStoreCode()));
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.BASE_URL_LSY_STUDY).append("lsycollege/queryLinkConfig.tk").toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public int getTimeoutMs() {
        return 30000;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.d(this,response == null ? "" : response.toString());
        if (response != null) {
            try {
                // Parsing goes through fastjson on the string form of the org.json object; any
                // parse failure lands in the catch and becomes a failed result with no payload.
                CollegeLinkResp resp = JSON.parseObject(response.toString(), CollegeLinkResp.class);
                BasicNetResult basicNetResult = new BasicNetResult(true,resp);
                return basicNetResult;
            } catch (Exception e) {
                e.printStackTrace();
                BasicNetResult basicNetResult = new BasicNetResult(false);
                return basicNetResult;
            }
        }
        // A null response is reported the same way as a parse failure.
        BasicNetResult basicNetResult = new BasicNetResult(false);
        return basicNetResult;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The error object is dropped, so callers cannot tell a network failure from a bad reply.
        BasicNetResult basicNetResult = new BasicNetResult(false);
        return basicNetResult;
    }
}
