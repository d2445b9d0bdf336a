/*
 * Request task that fetches the logistics change notice list from a path under PSC_BASE_ORDER_URL,
 * with the parameter list as its body. It parses the reply with Gson into a
 * LogisticsChangeNotifyListBean inside a success result. setParams has to be called first, since
 * getRequestBody returns whatever list was last set.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.bean.LogisticsChangeNotifyListBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class GetLogisticsChangeNotifyListTask extends BaseTask {
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the same reference passed to setParams, or null if it was not called.
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder();
        url.append(SuningUrl.PSC_BASE_ORDER_URL).append("order/getLogisticsChangeNotifyList.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A transport error becomes a failed result carrying the error's message.
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result = null;
        try {
            Gson gson = new GsonBuilder().create();
            LogisticsChangeNotifyListBean k_return = gson.fromJson(json.toString(), LogisticsChangeNotifyListBean.class);
            // The result is marked successful whenever parsing yields an object, even if its inner
            // data is null; the presenter checks that.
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
