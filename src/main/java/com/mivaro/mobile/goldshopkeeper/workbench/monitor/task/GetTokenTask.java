/*
 * Fetches a token bean: the request carries no parameters, and the URL is the base URL plus the
 * token path. The reply JSON is converted into a TokenBean and wrapped in a success result. A null
 * bean or an exception gives a failure result. Network errors produce a result holding the error
 * message after the base handler has run.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monitor.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.bean.TokenBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取 token
 */
public class GetTokenTask extends GSSuningJsonTask {


    @Override
    public List<NameValuePair> getRequestBody() {
        // An empty list, so the request carries no parameters.
        List<NameValuePair> nameValuePairList = new ArrayList<>();
        return nameValuePairList;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_BOSS_URL);
        sb.append("monitor/getSupplierToken.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The base handler runs first, and the result carries only the error text.
        SuningNetResult result = new BasicNetResult(error.getMessage());
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result;
        try {
            // A null bean or a thrown exception both end in a failure result with no data
            // attached.
            TokenBean tokenBean = GsonHelper.toType(json, TokenBean.class);
            if (tokenBean != null) {
                result = new BasicNetResult(true, tokenBean);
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
    public int getMethod() {
        // The base task takes this as its request method; BindingCameraTask returns 1 here.
        return 0;
    }
}
