/*
 * Request task that fetches the delivery-deal list from a path under MST_LSY_BASE_URL, with the
 * parameter list as its body. It parses the JSON reply with Gson into a DeliveryDealListBean
 * wrapped in a success result. Parameters must be set with setParams before the task runs.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.bean.DeliveryDealListBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class GetDeliveryDealListTask extends BaseTask {
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the list given to setParams as is, or null if none was set.
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder();
        url.append(SuningUrl.MST_LSY_BASE_URL).append("pos-order/delivery/getDeliveryDealList.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Turns a transport error into a failed result carrying its message.
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result = null;
        try {
            Gson gson = new GsonBuilder().create();
            DeliveryDealListBean k_return = gson.fromJson(json.toString(), DeliveryDealListBean.class);
            // Success here means only that parsing produced an object; whether the bean holds data
            // is left to the presenter.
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
        return 0;
    }
}
