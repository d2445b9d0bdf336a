/*
 * Loads a previously edited poster activity by sending the logged-in store code and a given
 * activity ID to getHistoryActivityInfo.tk under LSY_BOSS. The reply is parsed into the same
 * ActivityInfoBean type that the current-activity query uses. Success needs a code of exactly
 * "000000", and any other code returns a bare failure. Parse exceptions are printed and also
 * return failure, and transport errors fail with the error's message.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ActivityInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Describe: 获取曾经编辑过的海报
 */
public class GetHistoryActivityInfoTask extends PSCSuningJsonTask {
    /**
     * Identifies which past activity to load; it is sent after the store code and is not checked.
     */
    private String activityId;

    public GetHistoryActivityInfoTask(String activityId) {
        this.activityId = activityId;
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("activityId", activityId));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.LSY_BOSS);
        url.append("activity/playbill/getHistoryActivityInfo.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Only the message survives; the error object itself is not returned to the caller.
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result;
        try {
            Gson gson = new GsonBuilder().create();
            // Gson maps the whole reply onto ActivityInfoBean, skipping JSON fields the bean lacks
            // and leaving bean fields missing from the reply at their defaults.
            ActivityInfoBean bean = gson.fromJson(jsonObject.toString(), ActivityInfoBean.class);

            if (bean != null && "000000".equals(bean.getCode())) {
                result = new BasicNetResult(true, bean);
            } else {
                // A reply with any other code, including one where getCode returns null, is
                // reported as a failure with no payload.
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
