/*
 * Sends a signed POST to the modify-store-activity endpoint, identified by activityId and
 * enterActivityId, with a new title, description and times. setModifyParams fills eight fields,
 * and getRequestBody sends them as nine pairs because one value is used twice. The URL is the
 * configured base plus the modify path. Replies go through onNetResponse to handleResponse and are
 * parsed into the same GSShopActivityCreateResp type the create request uses, while transport
 * errors go to onNetErrorResponse; both return a BasicNetResult.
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

public class ModifyShopActivity extends SignedJsonTask {

    private String activityId;
    private String enterActivityId;
    private String storeCode;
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
     * Only stores the values. The caller must invoke it before the request is built, because unset
     * fields stay null and are sent that way. Unlike the create request, it takes no store name.
     */
    public void setModifyParams(String activityId, String enterActivityId, String storeCode, String enterTitle,
                                String enterDesc, String enterStartTime, String activityStartTime, String enterEndTime) {
        this.activityId = activityId;
        this.enterActivityId = enterActivityId;
        this.storeCode = storeCode;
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
        StringBuffer sb = new StringBuffer(EnvConfig.bossApiSrcskfUrl).append("/activity/open/modifyStoreActivity.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> listParams = new ArrayList<>();
        listParams.add(new BasicNameValuePair("activityId", activityId));
        listParams.add(new BasicNameValuePair("enterActivityId", enterActivityId));
        listParams.add(new BasicNameValuePair("storeCode", storeCode));
        listParams.add(new BasicNameValuePair("enterTitle", enterTitle));
        listParams.add(new BasicNameValuePair("enterDesc", enterDesc));
        listParams.add(new BasicNameValuePair("enterStartTime", enterStartTime));
        listParams.add(new BasicNameValuePair("enterEndTime", enterEndTime));
        listParams.add(new BasicNameValuePair("activityStartTime", activityStartTime));
        // activityEndTime reuses enterEndTime, so the body carries the same string under both
        // end-time names.
        listParams.add(new BasicNameValuePair("activityEndTime", enterEndTime));
        return listParams;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        // The parent handler's return value is ignored. Only a non-null parsed bean yields a
        // successful result, and any parsing exception is printed and turned into a failure.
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
