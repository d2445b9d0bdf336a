/*
 * Sends a signed POST to the create-store-activity endpoint and turns the JSON reply into a
 * GSShopActivityCreateResp wrapped in a BasicNetResult. Callers fill seven string fields through
 * setActivityParams before the request runs, because getRequestBody reads them at that point.
 * getUrl joins the configured base URL with the create path. A reply arrives at onNetResponse,
 * which casts it to JSONObject and hands it to handleResponse, while a transport failure arrives
 * at onNetErrorResponse. Both paths end in a BasicNetResult whose flag is true only when the reply
 * parsed into a non-null bean.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.GSShopActivityCreateResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CreateShopActivity extends SignedJsonTask {

    private String storeCode;
    private String storeName;
    private String enterTitle;
    private String enterDesc;
    private String enterStartTime;
    private String activityStartTime;
    private String enterEndTime;

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return handleResponse((JSONObject) response);
    }

    /**
     * Only stores the values for the next request body. Nothing is validated or trimmed, so null
     * or empty strings are sent as given. There is no separate parameter for an activity end time.
     */
    public void setActivityParams(String storeCode, String storeName, String enterTitle, String enterDesc,
                                  String enterStartTime, String activityStartTime, String enterEndTime) {
        this.storeCode = storeCode;
        this.storeName = storeName;
        this.enterTitle = enterTitle;
        this.enterDesc = enterDesc;
        this.enterStartTime = enterStartTime;
        this.activityStartTime = activityStartTime;
        this.enterEndTime = enterEndTime;
    }

    // POST
    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(EnvConfig.bossApiSrcskfUrl).append("/activity/open/createStoreActivity.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> listParams = new ArrayList<>();
        listParams.add(new BasicNameValuePair("storeCode", storeCode));
        listParams.add(new BasicNameValuePair("storeName", storeName));
        listParams.add(new BasicNameValuePair("enterTitle", enterTitle));
        listParams.add(new BasicNameValuePair("enterDesc", enterDesc));
        listParams.add(new BasicNameValuePair("enterStartTime", enterStartTime));
        listParams.add(new BasicNameValuePair("enterEndTime", enterEndTime));
        listParams.add(new BasicNameValuePair("activityStartTime", activityStartTime));
        // activityEndTime takes its value from enterEndTime, so the two end-time entries in the
        // body always carry the same string.
        listParams.add(new BasicNameValuePair("activityEndTime", enterEndTime));
        return listParams;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        // The parent's handling runs first and its return value is discarded, so the result
        // returned is built only from the parse below.
        super.handleResponse(response);
        try {
            GSShopActivityCreateResp obj = GsonHelper.toType(response, GSShopActivityCreateResp.class);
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
