/*
 * Sends a POST request that ends the pre-stored activity whose id was given to the constructor,
 * and maps the reply to a success or failure result. The overrides provide the request body, URL
 * and method, and the two response callbacks decide the outcome: a parsed base response bean means
 * success, while a network error, a null parse or any parsing exception means failure.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StopDepositAgainstCashActivityTask extends PSCSuningJsonTask {
    /**
     * Sole request parameter. It is passed through as given, with no null or empty check here.
     */
    private String activityId;

    public StopDepositAgainstCashActivityTask(String activityId) {
        this.activityId = activityId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("activityId", activityId));
        return params;
    }

    @Override
    public String getUrl() {
        // The endpoint path is appended directly to the shared base URL constant with no separator
        // added, so it relies on that constant already ending where the path can follow.
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        url.append("preStored/endCouponActivity.tk");
        return url.toString();
    }

    // 1 = POST
    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handling runs first, and then a failure result with no data is returned.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result = null;
        try {
            // Callers receive the bean only on success. A null parse and a thrown exception both
            // end in a plain failure result.
            BaseRespBean baseRespBean = GsonHelper.toType(json, BaseRespBean.class);
            if (baseRespBean != null) {
                result = new BasicNetResult(true, baseRespBean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
