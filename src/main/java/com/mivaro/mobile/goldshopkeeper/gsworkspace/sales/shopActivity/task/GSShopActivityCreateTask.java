/*
 * Sends a request to create a store activity entry. The caller fills the seven string fields
 * through setParams before the task runs. getRequestBody, getUrl and getMethod then describe a
 * POST to the create endpoint. onNetResponse parses the JSON reply into GSShopActivityCreateResp
 * and returns a BasicNetResult flagged true that carries it. A null parse, a parse exception or a
 * network error each return a result flagged false with no payload. Without setParams, every field
 * is still null when the body is built.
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

public class GSShopActivityCreateTask extends GSSuningJsonTask {
    private String storeCode;
    private String storeName;
    private String enterTitle;
    private String enterDesc;
    private String enterStartTime;
    private String activityStartTime;
    /**
     * This one value fills both the enterEndTime and the activityEndTime pairs of the body,
     * because the class has no separate activity end field.
     */
    private String enterEndTime;


    @Override
    public List<NameValuePair> getRequestBody() {
        // The body holds eight pairs built from seven fields. The pair order here differs from the
        // parameter order of setParams.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("storeName", storeName));
        params.add(new BasicNameValuePair("enterTitle", enterTitle));
        params.add(new BasicNameValuePair("enterDesc", enterDesc));
        params.add(new BasicNameValuePair("enterStartTime", enterStartTime));
        params.add(new BasicNameValuePair("enterEndTime", enterEndTime));
        params.add(new BasicNameValuePair("activityStartTime", activityStartTime));
        // activityEndTime reuses enterEndTime, so the two end times sent are equal.
        params.add(new BasicNameValuePair("activityEndTime", enterEndTime));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer();
        // The endpoint path is appended to the shared base URL constant, so a change to that
        // constant moves every task in this package.
        sb.append(SuningUrl.PSC_BASE_SRCSKF_URL).append("activity/open/createStoreActivity.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // super runs first so the shared error handling still happens. Every kind of error then
        // becomes a result flagged false with no payload.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    /**
     * Positional order matters: activityStartTime comes before enterEndTime here, unlike the key
     * order of the body. Callers must follow this signature, not the body.
     */
    public void setParams(String storeCode, String storeName, String enterTitle, String enterDesc, String enterStartTime, String activityStartTime, String enterEndTime) {
        this.storeCode = storeCode;
        this.storeName = storeName;
        this.enterTitle = enterTitle;
        this.enterDesc = enterDesc;
        this.enterStartTime = enterStartTime;
        this.activityStartTime = activityStartTime;
        this.enterEndTime = enterEndTime;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // The whole conversion sits in a try block, so a reply that fails to parse yields a result
        // flagged false instead of throwing out of the callback.
        super.onNetResponse(json);
        BasicNetResult basicNetResult;
        try {
            GSShopActivityCreateResp resp = GsonHelper.toType(json, GSShopActivityCreateResp.class);
            // GsonHelper.toType may yield null, and that case is treated as a failure just like an
            // exception.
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
