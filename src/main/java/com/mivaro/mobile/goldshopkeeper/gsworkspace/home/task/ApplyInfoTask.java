/*
 * Requests the details of one price application by id and parses the JSON reply into a
 * GSApplyInfoBean. ApplyLoader sets the id and runs the task. The response flows through
 * onNetResponse into handleResponse, which wraps the bean in a successful BasicNetResult; parse
 * failures and network errors yield a failed result with no data. ApplyPresenter reads that result
 * under task id 17.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSApplyInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ApplyInfoTask extends SignedJsonTask {

    private String applyId;

    @Override
    public SuningNetResult onNetResponse(Object o) {
        // The cast assumes the network layer delivers a JSONObject; any other type throws
        // ClassCastException here.
        return handleResponse((JSONObject) o);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // The path is appended to EnvConfig.bossApiSrcskfUrl on every call, so the base is read
        // afresh for each request.
        return new StringBuffer(EnvConfig.bossApiSrcskfUrl).append("/sale/priceCheck/getApplyInfo.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> postParams = new ArrayList<>();
        // The id is sent as given; the pair is added even when applyId was never set.
        postParams.add(new BasicNameValuePair("applyId", applyId));
        return postParams;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject o) {
        // The superclass handler runs first, but its return value is discarded and only the parsed
        // bean decides the result.
        super.handleResponse(o);
        try {
            GSApplyInfoBean bean = GsonHelper.toType(o, GSApplyInfoBean.class);
            if (bean != null) {
                return new BasicNetResult(true, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when parsing throws or yields null; ApplyPresenter then shows the detail error
        // with an empty message.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The superclass sees the error first, and the caller gets a failed result with no data.
        return new BasicNetResult(false);
    }
}
