/*
 * Sends an update to an existing store activity entry using POST. The entry is identified by
 * activityId and enterActivityId and receives a new title, description and times. The body carries
 * the create task's fields except storeName, plus the two ids. The reply is parsed with
 * GSShopActivityCreateResp, the same type the create task uses. A parsed object comes back in a
 * result flagged true. A null parse, a parse exception or a network error gives a false result
 * with no payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.GSShopActivityCreateResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSShopActivityModifyTask extends GSSuningJsonTask {
    private String activityId;
    private String enterActivityId;
    private String storeCode;
    private String enterTitle;
    private String enterDesc;
    private String enterStartTime;
    private String activityStartTime;
    /**
     * Supplies both the enterEndTime and activityEndTime pairs, because there is no separate
     * activity end field.
     */
    private String enterEndTime;


    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Nine pairs are built from eight fields, starting with the two ids that select which
        // entry is modified.
        params.add(new BasicNameValuePair("activityId", activityId));
        params.add(new BasicNameValuePair("enterActivityId", enterActivityId));
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("enterTitle", enterTitle));
        params.add(new BasicNameValuePair("enterDesc", enterDesc));
        params.add(new BasicNameValuePair("enterStartTime", enterStartTime));
        params.add(new BasicNameValuePair("enterEndTime", enterEndTime));
        params.add(new BasicNameValuePair("activityStartTime", activityStartTime));
        // activityEndTime reuses enterEndTime, so both end times sent are equal.
        params.add(new BasicNameValuePair("activityEndTime", enterEndTime));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer();
        // The modify endpoint shares its base URL constant with the other activity tasks.
        sb.append(SuningUrl.PSC_BASE_SRCSKF_URL).append("activity/open/modifyStoreActivity.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // super runs first, and every error kind then maps to a false result without payload.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    /**
     * The ids come first, then storeCode; activityStartTime precedes enterEndTime. Callers must
     * match this positional order, which differs from the key order of the body.
     */
    public void setParams(String activityId, String enterActivityId, String storeCode, String enterTitle, String enterDesc, String enterStartTime, String activityStartTime, String enterEndTime) {
        this.activityId = activityId;
        this.enterActivityId = enterActivityId;
        this.storeCode = storeCode;
        this.enterTitle = enterTitle;
        this.enterDesc = enterDesc;
        this.enterStartTime = enterStartTime;
        this.activityStartTime = activityStartTime;
        this.enterEndTime = enterEndTime;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult basicNetResult;
        try {
            // Uses the create response type for the modify reply. A parse exception or null result
            // leads to a false result below.
            GSShopActivityCreateResp resp = GsonHelper.toType(json, GSShopActivityCreateResp.class);
            if (null != resp) {
                basicNetResult = new BasicNetResult(true, resp);
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }
}
