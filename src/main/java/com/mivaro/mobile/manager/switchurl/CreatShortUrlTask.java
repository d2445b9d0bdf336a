/*
 * Builds one GET request that asks a remote service to shorten a URL, and turns its reply into a
 * result object. The constructor stores the long URL and the business code. getUrl appends both to
 * a host prefix without escaping them, so the caller must pass an already URL-encoded long URL.
 * The two response hooks turn either the JSON reply or a network error into the result.
 */
package com.mivaro.mobile.manager.switchurl;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class CreatShortUrlTask extends SuningJsonTask {

    /**
     * Defaults to an empty string, and the constructor keeps that default for null or empty input,
     * so getUrl never appends the text "null".
     */
    private String longUrl = "";

    private String bizCode = "";

    public CreatShortUrlTask (String longUrl, String bizCode) {
        if (!TextUtils.isEmpty(longUrl)) {
            this.longUrl = longUrl;
        }
        if (!TextUtils.isEmpty(bizCode)) {
            this.bizCode = bizCode;
        }
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No body is sent, because both parameters travel in the query string built by getUrl.
        return new ArrayList<NameValuePair>();
    }

    @Override
    public String getUrl() {
        StringBuilder build = new StringBuilder();
        // The environment setting picks the host prefix: "pre" uses the second host constant and
        // every other value uses the first, then the path and query are appended.
        if ("pre".equals(SuningUrl.ENVIRONMENT)) {
            build.append(SuningUrl.T_SUNING_CN2);
        } else if ("prexg".equals(SuningUrl.ENVIRONMENT)) {
            build.append(SuningUrl.T_SUNING_CN);
        } else {
            build.append(SuningUrl.T_SUNING_CN);
        }
        build.append("build.do");
        build.append("?");
        build.append("longUrl=");
        build.append(longUrl);
        build.append("&bizCode=");
        build.append(bizCode);
        return build.toString();
    }

    @Override
    public int getMethod() {
        // 0 为 GET 请求
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // Only a code of "1" counts as success. The "data" field is then returned as the short
        // URL, or an empty string when it is missing, because optString never returns null.
        String code = response.optString("code");
        if (!TextUtils.isEmpty(code) && "1".equals(code)) {
            String data = response.optString("data");
            return new BasicNetResult(true, data);
        }
        return new BasicNetResult(false);
    }
}
