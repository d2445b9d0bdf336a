/*
 * Sends a signed POST carrying one enterActivityId to the delete-store-activity endpoint and maps
 * the JSON reply to a GSShopActivityDeleteResp. The id must be set through setEnterActivityId
 * before getRequestBody runs, since the body is built from the field at that time. The URL is the
 * configured base plus the delete path. Replies flow from onNetResponse into handleResponse and
 * transport failures into onNetErrorResponse, and each ends in a BasicNetResult.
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

public class DeleteShopActivity extends SignedJsonTask {

    private String enterActivityId;

    @Override
    public SuningNetResult onNetResponse(Object response) {
        // The cast sits outside handleResponse's try block, so a reply that is not a JSONObject
        // throws a ClassCastException to the caller instead of yielding a failed result.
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
        StringBuffer sb = new StringBuffer(EnvConfig.bossApiSrcskfUrl).append("/activity/open/deleteStoreActivity.tk");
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
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
