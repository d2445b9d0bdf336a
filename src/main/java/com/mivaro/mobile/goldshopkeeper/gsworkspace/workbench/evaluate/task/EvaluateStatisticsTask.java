/*
 * Fetches a store's full evaluation statistics and hands the parsed GSEvaluateBean to the caller
 * on success. After setStoreCode, the task describes a GET to the statistics endpoint under the
 * configured API base, with storeCode as its one parameter. The reply goes through onNetResponse
 * into handleResponse. A code of 000000 yields a successful result carrying the bean, while other
 * codes, parse exceptions and network errors yield a bare failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluate.bean.GSEvaluateBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EvaluateStatisticsTask extends SignedJsonTask {
    private String storeCode;

    @Override
    public SuningNetResult onNetResponse(Object result) {
        JSONObject response = (JSONObject) result;
        return handleResponse(response);
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer urlSb = new StringBuffer(EnvConfig.BOSS_API_URL);
        return urlSb.append("/evaluate/store/getEvaluateAllStatistics.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", storeCode));
        return list;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        try {
            GSEvaluateBean evaluateBean = gson.fromJson(response.toString(), GSEvaluateBean.class);
            if (evaluateBean != null) {
                // The literal comes first, so a missing code, parsed as null, compares false
                // instead of throwing and ends as failure.
                if ("000000".equals(evaluateBean.getCode())) {
                    return new BasicNetResult(true, evaluateBean);
                } else {
                    return new BasicNetResult(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when Gson returned null or parsing threw; a non-null bean always returns in one
        // of the branches above.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network errors never carry a bean, so callers see the same bare failure as for a bad
        // code.
        return new BasicNetResult(false);
    }
}
