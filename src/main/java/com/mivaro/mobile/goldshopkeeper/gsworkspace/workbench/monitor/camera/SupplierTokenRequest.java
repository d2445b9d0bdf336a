/*
 * Requests the monitoring supplier token with no parameters: getRequestBody is empty, and getUrl
 * points at the getSupplierToken path under EnvConfig.bossApiUrl. A JSON reply flows from
 * onNetResponse into handleResponse, which maps it to a TokenBean wrapped in a BasicNetResult, and
 * a network error yields a result holding only the message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.camera;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.bean.TokenBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取监控服务供应商token
 */
public class SupplierTokenRequest extends SignedJsonTask {

    @Override
    public SuningNetResult onNetResponse(Object o) {
        return handleResponse((JSONObject) o);
    }

    @Override
    public int getMethod() {
        // Method code 0, the same value used by the list requests.
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(EnvConfig.bossApiUrl).append
                ("/monitor/getSupplierToken.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new empty list on each call, so the request carries no parameters.
        return new ArrayList<>();
    }

    @Override
    public SuningNetResult handleResponse(JSONObject result) {
        super.handleResponse(result);
        BasicNetResult basicNetResult;
        try {
            TokenBean tokenBean = GsonHelper.toType(result, TokenBean.class);
            // Success only when mapping returns a bean; a null mapping or a caught exception
            // yields a failed result without a token.
            basicNetResult = null != tokenBean ? new BasicNetResult(true, tokenBean) :
                    new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The caller gets the error message, not a TokenBean.
        return new BasicNetResult(error.getMessage());
    }
}
