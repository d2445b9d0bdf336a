/*
 * Deletes a poster activity by sending the current store code and the constructor's activity ID to
 * delPlaybillActivity.tk under LSY_BOSS. The reply is parsed as an ActivityInfoBean, and a code of
 * "000000" gives a successful result. Any other code still hands the parsed bean back inside the
 * failed result, so callers can read what the server returned. Transport errors and parse
 * exceptions also give failure, and only the transport case carries the error message.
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
 * Describe: 删除海报活动
 */
public class DeleteActivityInfoTask extends PSCSuningJsonTask {
    private String activityId;

    public DeleteActivityInfoTask(String activityId) {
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
        // The store code comes from the login manager at body-build time, and activityId follows
        // it in the list.
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("activityId", activityId));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.LSY_BOSS);
        url.append("activity/playbill/delPlaybillActivity.tk");
        return url.toString();
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Base handling runs first; the result returned here carries only the error message.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result;
        try {
            Gson gson = new GsonBuilder().create();
            ActivityInfoBean bean = gson.fromJson(jsonObject.toString(), ActivityInfoBean.class);

            if (bean != null && "000000".equals(bean.getCode())) {
                result = new BasicNetResult(true, bean);
            } else {
                // Unlike most sibling tasks, a failure keeps the bean. It is null when Gson
                // produced nothing, so callers must null-check it.
                result = new BasicNetResult(false, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including one from a null jsonObject, gives a failure with no
            // payload.
            result = new BasicNetResult(false);
        }
        return result;
    }
}
