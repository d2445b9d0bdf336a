/*
 * Sends a signed GET to the store-activity detail endpoint, keyed by store code, activityId,
 * enterActivityId and enterActivityStatus, and maps the JSON reply to a GSShopActivityDetailResp.
 * setDetailParams must run before getRequestBody, which reads the four fields into name-value
 * pairs. The URL is the configured base plus the detail path. The reply goes through onNetResponse
 * to handleResponse and a transport error through onNetErrorResponse, and both return a
 * BasicNetResult.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.GSShopActivityDetailResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetShopActivityDetail extends SignedJsonTask {

    private String storeCode;
    private String activityId;
    private String enterActivityId;
    private String enterActivityStatus;

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return handleResponse((JSONObject) response);
    }

    public void setDetailParams(String storeCode, String activityId, String enterActivityId, String enterActivityStatus) {
        this.storeCode = storeCode;
        this.activityId = activityId;
        this.enterActivityId = enterActivityId;
        this.enterActivityStatus = enterActivityStatus;
    }

    // GET
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(EnvConfig.bossApiSrcskfUrl).append("/activity/open/getStoreActivityDetail.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> listParams = new ArrayList<>();
        listParams.add(new BasicNameValuePair("storeCode", storeCode));
        listParams.add(new BasicNameValuePair("activityId", activityId));
        listParams.add(new BasicNameValuePair("enterActivityId", enterActivityId));
        // String.valueOf on this String field picks the Object overload, so a null status becomes
        // the text "null" while a set status passes through unchanged. The other three fields are
        // added as they are, null included.
        listParams.add(new BasicNameValuePair("enterActivityStatus", String.valueOf(enterActivityStatus)));
        return listParams;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        try {
            GSShopActivityDetailResp obj = GsonHelper.toType(response, GSShopActivityDetailResp.class);
            // Success requires a non-null parsed bean. If the Gson conversion yields null or
            // throws on a malformed reply, the result is a failure with no payload, and the
            // exception is only printed.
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
