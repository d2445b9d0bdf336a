/*
 * Describes one request to the permission endpoint. Callers set shopId and channelId with
 * setParams, and getUrl then builds the address from them; no body is sent. Successful replies are
 * logged and returned as a success result wrapping the JSON, while network errors are logged and
 * turned into an error result with code -1000 and an empty message.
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
 * description: 是否请示过用户√
 */
public class CShopActivityUserPermissionTask extends SuningJsonTask {

    private String shopId;
    private String channelId;

    @Override
    public List<NameValuePair> getRequestBody() {
        return new ArrayList<>();
    }

    @Override
    public String getUrl() {
        // MessageFormat fills {0} and {1}, so shopId "123" and channelId "7" give the base plus
        // "123_7.action"; a field left null prints as "null", so setParams must come first.
        String url = SuningUrl.COLLECTION_POLITE_PERMISSION_URL + "{0}_{1}.action";
        url = MessageFormat.format(url, shopId, channelId);
        return url;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.i("CShopActivityUserPermissionTask", "onNetErrorResponse: " + error);
        return new BasicNetResult(-1000, "");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        SuningLog.i("CShopActivityUserPermissionTask", "onNetResponse: " + json);
        return new BasicNetResult(true, json);
    }

    public void setParams(String shopId, String channelId) {
        this.shopId = shopId;
        this.channelId = channelId;
    }
}
