/*
 * Posts the caller's name-value pairs to the add-insurance-card-number endpoint and wraps the
 * parsed BaseRespBean in a BasicNetResult. The caller supplies the body with setParams before
 * execution. The URL, method and parsing are fixed.
 */
package com.mivaro.mobile.lsy.newscan.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddInsuranceCardNoTask extends LsySuningJsonTask {
    /**
     * Starts as an empty list, so the body is non-null if setParams is never called. setParams
     * replaces it by reference, so later changes to the caller's list show up in the body.
     */
    private List<NameValuePair> params = new ArrayList<>();


    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer urlSb = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        urlSb.append("pos-cart/cloudCartTwo/addInsuranceCardNo.tk");
        return urlSb.toString();
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Only the error's message is carried into the result.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult netResult = null;
        try {
            BaseRespBean obj = GsonHelper.toType(json, BaseRespBean.class);
            // A reply that parses to null counts as a failure, just as a parse exception does.
            // Callers therefore see success only with a non-null bean.
            netResult = obj == null ? new BasicNetResult(false) : new BasicNetResult(true, obj);
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }
}
