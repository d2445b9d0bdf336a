/*
 * Requests a supplier token with a GET and no parameters, and wraps the parsed TokenBean in a
 * BasicNetResult. No setup is needed before execution.
 */
package com.mivaro.mobile.lsy.newscan.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.newscan.bean.TokenBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 请求供应商token
 */
public class GetTokenTask extends LsySuningJsonTask {


    @Override
    public List<NameValuePair> getRequestBody() {
        // A fresh empty list is built on each call, so the request body is never null.
        List<NameValuePair> params = new ArrayList<>();
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer urlSb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        urlSb.append("monitor/getSupplierToken.tk");
        return urlSb.toString();
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Only the error's message is carried into the result.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult netResult = null;
        try {
            TokenBean obj = GsonHelper.toType(json, TokenBean.class);
            // A null parse or a thrown exception both give an unsuccessful result, so a successful
            // result always carries a TokenBean.
            netResult = obj == null ? new BasicNetResult(false) : new BasicNetResult(true, obj);
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

}
