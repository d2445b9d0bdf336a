/*
 * Web auto-login request. Its URL is the string given to setParams followed by fixed query
 * parameters and the app's version name. setParams must be called before getUrl; otherwise
 * loginParams is null and concatenation starts the URL with "null". The reply body is never read:
 * any response counts as success and any error as failure, neither with data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description: 网页自动登录
 */
public class PSCWebAutoLoginTask extends PSCSuningJsonTask {
    private String loginParams;

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // Each fixed parameter begins with '&', so loginParams must already hold a URL with a
        // query string for the result to be well formed.
        return loginParams + "&jsonViewType=true" +
                "&rememberMeType=app" +
                "&client=app" +
                "&terminal=MOBILE" +
                "&loginChannel=208000202065" +
                "&appVersion=" + SuningApplication.getInstance().getDeviceInfoService().versionName;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairList = new ArrayList<>();
        return nameValuePairList;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(String params) {
        loginParams = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        // The JSON content is not inspected, so any parsed response counts as success.
        return new BasicNetResult(true);
    }
}
