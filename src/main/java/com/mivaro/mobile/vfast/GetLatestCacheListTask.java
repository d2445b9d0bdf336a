/*
 * Fetches the server's list of the newest resource versions for an app id and hands the raw JSON
 * array to CacheDownloadManager.handleLatestCacheList.
 */
package com.mivaro.mobile.vfast;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.vfast.config.VfastUrl;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetLatestCacheListTask extends SuningJsonTask {
    private String appId;

    public GetLatestCacheListTask(String appId) {
        this.appId = appId;
    }

    @Override
    public String getUrl() {
        return VfastUrl.VFAST_SUNING_COM
                + "staticmanage/queryMaxVersionListByAppidVersion_1_1_" + appId + ".html";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // A failed result that carries the error message. The manager ignores failures.
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        JSONArray data = null;
        String code = json.optString("code", "-1");
        // A code other than "0" gives a successful result with null data. handleLatestCacheList
        // returns early on null, so no local resources are deleted.
        if ("0".equals(code)) {
            data = json.optJSONArray("data");
        }
        return new BasicNetResult(true, data);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }

}
