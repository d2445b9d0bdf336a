/*
 * Asks the backend to copy an existing shared poster activity. getRequestBody pairs the logged-in
 * store code with the activity ID given at construction, and getUrl appends the copyPlaybillAct.tk
 * path to the LSY_BOSS base. The two response callbacks then turn the reply into a BasicNetResult.
 * Success means the JSON parsed into a BaseRespBean whose code is exactly "000000"; every other
 * outcome gives a failed result.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Describe:复制一份分享的时候调用的接口
 */
public class CopyShareBillTask extends PSCSuningJsonTask {
    /**
     * Sent unchanged as the activityId parameter; nothing here checks it for null or empty.
     */
    private String activityId;

    public CopyShareBillTask(String activityId) {
        this.activityId = activityId;


    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();

        // The store code is read when the body is built, not at construction, so it reflects the
        // login at send time.
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("activityId", activityId));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.LSY_BOSS);
        url.append("activity/playbill/copyPlaybillAct.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Transport failures become a failed result that carries only the error's message and no
        // bean.
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result = null;
        try {
            Gson gson = new GsonBuilder().create();
            // A null jsonObject makes toString throw, and the catch below turns that into a plain
            // failure.
            BaseRespBean bean = gson.fromJson(jsonObject.toString(), BaseRespBean.class);

            if (bean != null && "000000".equals(bean.getCode())) {
                result = new BasicNetResult(true, bean);
            } else {
                // A non-success code drops the parsed bean, so the caller sees the failure but not
                // the server's code or message.
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
