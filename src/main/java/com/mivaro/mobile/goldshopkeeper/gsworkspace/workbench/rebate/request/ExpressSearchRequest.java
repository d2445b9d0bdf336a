/*
 * Searches express companies by name and keeps the mapped ExpressSearchRespBean only when the
 * reply's code signals success. The name given to the constructor is the only parameter. The base
 * task sends the call from getMethod, getUrl and getRequestBody, and routes the reply through
 * onNetResponse into handleResponse.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.request;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.ExpressSearchRespBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ExpressSearchRequest extends SignedJsonTask {

    /**
     * Search text is sent as given, with no trimming or empty check here.
     */
    private String expressName;

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return this.handleResponse((JSONObject) response);
    }

    public ExpressSearchRequest(String expressName) {
        this.expressName = expressName;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(EnvConfig.BOSS_API_SRCSKF_URL);
        sb.append("/logistics/express/getCompanysByName.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // A new list is built on each call, so the body always reflects the current field value.
        params.add(new BasicNameValuePair("expressName", expressName));
        return params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        BasicNetResult result;
        try {
            ExpressSearchRespBean data = GsonHelper.toType(response,
                    ExpressSearchRespBean.class);
            if (data != null) {
                // Success needs a non-null bean whose code is exactly "000000". TextUtils.equals
                // treats a null code as a mismatch, so such a reply fails.
                result = TextUtils.equals(data.getCode(), "000000") ? new BasicNetResult(
                        true, data) :
                        new BasicNetResult(false);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network errors lose their message here, as in ExpressCompaniesRequest.
        return new BasicNetResult(false);
    }
}
