/*
 * Request task that sends a delivery-deal confirmation to a path under MST_LSY_BASE_URL, with the
 * parameter list as the request body. It parses the JSON reply into a BaseRespBean wrapped in a
 * success result. The caller must call setParams before the task runs, since getRequestBody
 * returns whatever list was last set.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class ConfirmDeliveryDealTask extends BaseTask {
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the same list reference given to setParams, or null if setParams was never
        // called.
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder();
        url.append(SuningUrl.MST_LSY_BASE_URL).append("pos-order/delivery/confirmDeliveryDeal.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // A transport error becomes a failed result carrying the error's message.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result = null;
        try {
            Gson gson = new GsonBuilder().create();
            BaseRespBean k_return = gson.fromJson(json.toString(), BaseRespBean.class);
            // A null parse result is reported as a failure with no payload.
            if (k_return != null) {
                result = new BasicNetResult(true, k_return);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        // Returns 1, while the other four task classes here return 0.
        return 1;
    }
}
