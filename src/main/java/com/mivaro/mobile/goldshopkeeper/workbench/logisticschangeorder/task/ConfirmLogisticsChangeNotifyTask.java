/*
 * Request task that sends a logistics change notice confirmation to a path under
 * PSC_BASE_ORDER_URL, with the parameter list as its body. It parses the JSON reply into a
 * BaseRespBean wrapped in a success result. setParams must be called before execution, since
 * getRequestBody hands back whatever list was last set.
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

public class ConfirmLogisticsChangeNotifyTask extends BaseTask {
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the list set through setParams by the same reference, or null if none was set.
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder();
        url.append(SuningUrl.PSC_BASE_ORDER_URL).append("order/confirmLogisticsChangeNotify.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A transport error becomes a failed result holding the error's message.
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result = null;
        try {
            Gson gson = new GsonBuilder().create();
            BaseRespBean k_return = gson.fromJson(json.toString(), BaseRespBean.class);
            // A null parse result counts as a failure with no payload.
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
        // Returns 0, unlike ConfirmDeliveryDealTask, which returns 1.
        return 0;
    }
}
