/*
 * Requests a template configuration identified by two path values and returns the raw JSON reply
 * without parsing it. setParams fills both values, and getUrl formats them into
 * config_{0}_{1}.html after the home base URL. onNetResponse wraps the reply object as successful
 * result data.
 */
package com.mivaro.mobile.psc.cshop.cshop.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.psc.cshop.utils.SuningUrl;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @className: HomeConfigTask
 * @describe: 模板配置任务
 */

public class HomeConfigTask extends SuningJsonTask {

    private String configParamOne;
    private String configParamTwo;

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No body parameters, because both values travel in the path.
        List<NameValuePair> urlParams = new ArrayList<>();
        return urlParams;
    }

    @Override
    public String getUrl() {
        String urlStr = SuningUrl.HOME_URL + "config_{0}_{1}.html";
        // For example, setParams("a", "b") yields config_a_b.html, while an unset value prints as
        // null.
        return MessageFormat.format(urlStr, configParamOne, configParamTwo);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Transport errors map to code -1000 with an empty message.
        return new BasicNetResult(-1000, "");
    }

    public void setParams(String configParamOne, String configParamTwo) {
        this.configParamOne = configParamOne;
        this.configParamTwo = configParamTwo;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        SuningLog.i("HomeConfigTask", "onNetResponse: " + jsonObject);
        // The JSONObject itself is the result data, and callers parse it.
        return new BasicNetResult(true, jsonObject);
    }


}
