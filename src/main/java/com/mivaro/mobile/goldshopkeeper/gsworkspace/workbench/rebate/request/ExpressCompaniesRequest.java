/*
 * Loads the list of express companies with no parameters and keeps the mapped ExpressRespBean only
 * when the server's code says success. The base task sends the call from getMethod, getUrl and the
 * empty body. It then routes the reply through handleResponse or a failure through
 * onNetErrorResponse.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.request;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.ExpressRespBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ExpressCompaniesRequest extends SignedJsonTask {
    @Override
    public SuningNetResult onNetResponse(Object response) {
        return this.handleResponse((JSONObject) response);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(EnvConfig.BOSS_API_SRCSKF_URL);
        sb.append("/logistics/express/getCompanys.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The endpoint takes no parameters, so a fresh empty list is returned on each call.
        List<NameValuePair> params = new ArrayList<>();
        return params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        BasicNetResult result;
        try {
            ExpressRespBean data = GsonHelper.toType(response,
                    ExpressRespBean.class);
            if (data != null) {
                // Success requires the code to equal "000000" exactly. TextUtils.equals returns
                // false for a null code, so a reply without a code fails, as does "0" or any other
                // value.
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
        // The error message is dropped; callers get only a failed result.
        return new BasicNetResult(false);
    }
}
