/*
 * Request task that asks a path under PSC_BASE_ORDER_URL for the logistics change notice count,
 * with the parameter list as its body. It parses the reply with Gson into a
 * LogisticsChangeNotifyNumBean inside a success result. Unlike the sibling tasks it has no
 * getParams, so the list can only be set through setParams and read through getRequestBody.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.bean.LogisticsChangeNotifyNumBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class GetLogisticsChangeNotifyNumTask extends BaseTask {
    private List<NameValuePair> params;
    @Override
    public List<NameValuePair> getRequestBody() {
        // Stays null until setParams is called.
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder();
        url.append(SuningUrl.PSC_BASE_ORDER_URL).append("order/getLogisticsChangeNotifyNum.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A transport error becomes a failed result with the error's message.
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result = null;
        try {
            Gson gson = new GsonBuilder().create();
            LogisticsChangeNotifyNumBean k_return = gson.fromJson(json.toString(), LogisticsChangeNotifyNumBean.class);
            // A parsed bean is wrapped as success even if its own success flag is false; the
            // presenter checks that flag.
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
