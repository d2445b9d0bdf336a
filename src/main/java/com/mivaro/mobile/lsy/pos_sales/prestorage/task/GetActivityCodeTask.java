/*
 * Requests a share code for an activity with a POST to platformShare/getPlatFormShareWxcode.do
 * under MST_SDIPWD_BASE_URL, always using scene "7" and baseId "06". getRequestBody sends the
 * logged-in store code as its own field and again inside a single param string together with the
 * constructor's activity id. onNetResponse maps the reply to ActivityCodeBean. Network errors, a
 * null conversion or a conversion exception all return a failed result without payload.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.prestorage.bean.ActivityCodeBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 分享 卡券详情Task
 */
public class GetActivityCodeTask extends PSCSuningJsonTask {

    /**
     * Set once by the constructor and used only inside the param string.
     */
    private String activityId;

    public GetActivityCodeTask(String activityId) {
        this.activityId = activityId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        // Built by plain concatenation: store S1 and activity 42 give
        // "storeCode=S1&activityId=42". Nothing is URL-encoded, and a null activity id becomes the
        // text "null".
        String param = "storeCode=" + BaseLoginManager.getStoreCode() + "&activityId=" + this.activityId;
        nameValuePairs.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        // The scene is fixed here; GetActivityCodeNewTask is the variant that lets the caller
        // change it.
        nameValuePairs.add(new BasicNameValuePair("sceneId", "7"));
        nameValuePairs.add(new BasicNameValuePair("baseId", "06"));
        nameValuePairs.add(new BasicNameValuePair("param", param));

        return nameValuePairs;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_SDIPWD_BASE_URL)
                .append("platformShare/getPlatFormShareWxcode.do").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        // Success requires a non-null bean. Both a null conversion and a caught, printed exception
        // produce failure with no payload.
        try {
            ActivityCodeBean activityCodeResp = GsonHelper.toType(json, ActivityCodeBean.class);
            if (activityCodeResp != null) {
                return new BasicNetResult(true, activityCodeResp);
            }

            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
