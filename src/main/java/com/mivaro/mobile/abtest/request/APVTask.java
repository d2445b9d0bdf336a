/*
 * Queries the server for a version value tied to an app id and version. setParms stores both,
 * getUrl embeds them as query parameters while the body stays empty, and onNetResponse returns a
 * BasicNetResult whose payload is the "v9" string on success.
 */
package com.mivaro.mobile.abtest.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 当前应用版本号接口
 */
public class APVTask extends SuningJsonTask {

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
        return SuningUrl.MPCS_SUNING_COM + "mpcs/apv/queryAPV.do?appId=" + appId + "&appVersion=" + appVersion
                + "&v=v9";
    }

    /**
     * Must run before getUrl, because unset fields would be concatenated into the query as the
     * text "null".
     */
    public void setParms(String appId, String appVersion) {
        this.appId = appId;
        this.appVersion = appVersion;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false, "");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // Success needs code "1" and a data object; any other reply, including one with no data
        // object, falls through to a failure with an empty string.
        if ("1".equals(json.optString("code"))) {
            JSONObject data = json.optJSONObject("data");
            if (data != null) {
                String v9 = data.optString("v9");
                return new BasicNetResult(true, v9);
            }
        }
        return new BasicNetResult(false, "");
    }

}
