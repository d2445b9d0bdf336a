/*
 * Sends a signed POST carrying one enterActivityId to the offline-store-activity endpoint and maps
 * the JSON reply to GSShopActivityDeleteResp, the same response type the delete request uses.
 * setEnterActivityId must be called before getRequestBody, which sends the single id pair. The URL
 * is the configured base plus the offline path. Replies run through onNetResponse into
 * handleResponse and transport errors through onNetErrorResponse, each producing a BasicNetResult.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.request2;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.GSShopActivityDeleteResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OffLineShopActivity extends SignedJsonTask {

    private String enterActivityId;

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return handleResponse((JSONObject) response);
    }

    public void setEnterActivityId(String enterActivityId) {
        this.enterActivityId = enterActivityId;
    }

    // POST
    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        // The base URL is read from EnvConfig on every call, so a change to it applies to requests
        // built afterwards.
        StringBuffer sb = new StringBuffer(EnvConfig.bossApiSrcskfUrl).append("/activity/open/offLineStoreActivity.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> listParams = new ArrayList<>();
        listParams.add(new BasicNameValuePair("enterActivityId", enterActivityId));
        return listParams;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        try {
            GSShopActivityDeleteResp obj = GsonHelper.toType(response, GSShopActivityDeleteResp.class);
            return obj != null ? new BasicNetResult(true, obj) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Whatever the parent does with the error, the caller always receives a failed result with
        // no payload.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
