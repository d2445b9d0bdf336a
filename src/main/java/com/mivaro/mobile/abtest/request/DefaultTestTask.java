/*
 * Fetches the default test plan. setParms stores the app id and version, getUrl builds an HTML
 * page path from them, and onNetResponse maps the reply to a BasicNetResult carrying the data
 * object on success or the server code on failure. Network errors are reported to BusyStatistic
 * before a failure with a null payload is returned.
 */
package com.mivaro.mobile.abtest.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.statistics.BusyStatistic;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 *         获取默认方案
 */
public class DefaultTestTask extends SuningJsonTask {

    private String appId;

    private String appVersion;

    @Override
    public List<NameValuePair> getRequestBody() {
        return new ArrayList<NameValuePair>();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // Parts are joined by underscores, so appId "a" and version "1.0" give
        // "ab/initClientAb_a_11_1.0.html" after the host.
        return SuningUrl.SSBS_SUNING_COM + "ssbs-web/ab/initClientAb" + "_" + appId + "_11" + "_" + appVersion
                + ".html";
    }

    public void setParms(String appId, String appVersion) {
        this.appId = appId;
        this.appVersion = appVersion;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Reports under the "abtest" group with code "basic-ssbs-200001" and the error message.
        BusyStatistic.fail("abtest", DefaultTestTask.class.getName(),
                "", "basic-ssbs-200001",
                "默认方案接口调用异常 error =" + error.getMessage(), null);
        return new BasicNetResult(false, null);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        String result = json.optString("code");
        // On failure the payload is the server code itself, so callers can tell "4" apart; a code
        // "1" reply without a data object yields "1", and a missing code yields an empty string.
        if ("1".equals(result)) {
            JSONObject data = json.optJSONObject("data");
            if (data != null) {
                return new BasicNetResult(true, data);
            }
        } else if ("4".equals(result)) {
            return new BasicNetResult(false, "4");
        }
        return new BasicNetResult(false, result);
    }

}
