/*
 * Builds the request for the advertising switch configuration and turns its JSON reply into an
 * MSTAdvertiseSwitchResp. The base task reads getRequestBody, getUrl and getMethod to send the
 * call, then runs one of the two response hooks. Each hook first lets the base class handle the
 * reply and then wraps the outcome in a BasicNetResult, which is successful only when a model was
 * parsed.
 */
package com.mivaro.mobile.home.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.home.bean.MSTAdvertiseSwitchResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 做什么：广告开关配置
 */
public class MSTGetAdertiseSwitchTask extends PSCSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        // The body is always the single fixed pair appCode=1, so every call sends the same
        // request.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("appCode", "1"));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.HOME_NOTICE_BASE_URL + "advertising/switch/appAdvertisingSwitch.tk";
    }

    @Override
    public int getMethod() {
        // Method code 0, the value the base task uses to choose how this request is sent.
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            MSTAdvertiseSwitchResp model = GsonHelper.toType(response, MSTAdvertiseSwitchResp.class);
            // A null from GsonHelper is reported as failure rather than as a success with no data,
            // and a parse exception falls into the catch and is also reported as failure.
            return model != null ? new BasicNetResult(true, model) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
