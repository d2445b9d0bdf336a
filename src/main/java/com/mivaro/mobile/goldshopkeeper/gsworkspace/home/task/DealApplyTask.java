/*
 * Submits a decision of the given type on one price application and parses the reply into a
 * BaseRespBean. ApplyLoader fills in the id and type and runs the task under id 18. handleResponse
 * turns any parsed bean into a successful BasicNetResult, whose own success flag ApplyPresenter
 * then checks. Parse failures and network errors both yield a failed result, shown as a decision
 * error.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DealApplyTask extends SignedJsonTask {

    private String applyId;

    private String type;

    @Override
    public SuningNetResult onNetResponse(Object o) {
        return handleResponse((JSONObject) o);
    }

    @Override
    public int getMethod() {
        // Method code 1 differs from the 0 returned by the two other tasks in this package.
        return 1;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(EnvConfig.bossApiSrcskfUrl).append("/sale/priceCheck/dealApply.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A fresh list is built on every call from the current field values, so both setters must
        // run before the task executes.
        List<NameValuePair> postParams = new ArrayList<>();
        postParams.add(new BasicNameValuePair("applyId", applyId));
        postParams.add(new BasicNameValuePair("type", type));
        return postParams;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setType(String type) {
        this.type = type;
    }


    @Override
    public SuningNetResult handleResponse(JSONObject o) {
        // This handler and onNetErrorResponse below do not call the superclass versions, unlike
        // ApplyInfoTask and DailySalesTask.
        try {
            BaseRespBean bean = GsonHelper.toType(o, BaseRespBean.class);
            if (bean != null) {
                return new BasicNetResult(true, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Every network error becomes a failed result, which ApplyPresenter shows as a decision
        // error with an empty message.
        return new BasicNetResult(false);
    }
}
