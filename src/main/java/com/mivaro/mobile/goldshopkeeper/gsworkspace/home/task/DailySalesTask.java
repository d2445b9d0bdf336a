/*
 * Sends a caller-built parameter list to the daily sales analysis endpoint and parses the JSON
 * reply into a GSHomeSalesReqBean. SalesLoader sets the body and id before execution, and
 * onNetResponse casts the reply and hands it to handleResponse. A bean becomes a successful
 * BasicNetResult. A parse exception, a null bean or a network error gives a failed result, which
 * SalesPresenter treats as a load failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSHomeSalesReqBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 首页日销售请求
 */

public class DailySalesTask extends SignedJsonTask {

    private List<NameValuePair> requestBody;

    @Override
    public SuningNetResult onNetResponse(Object o) {
        return handleResponse((JSONObject) o);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(EnvConfig.bossApiSrcskfUrl).append("/analysis/dailySalesAnalysis.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The list given to setRequestBody is returned itself, not a copy, and is null until the
        // setter is called.
        return requestBody;
    }

    public void setRequestBody(List<NameValuePair> requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject o) {
        super.handleResponse(o);
        try {
            // Only a thrown exception or a null from GsonHelper leads to the failed result. A bean
            // with a false success flag still counts as a successful network result here and is
            // judged by SalesPresenter.
            GSHomeSalesReqBean bean = GsonHelper.toType(o, GSHomeSalesReqBean.class);
            if (bean != null) {
                return new BasicNetResult(true, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The superclass sees the error first, and the caller gets a failed result with no data.
        return new BasicNetResult(false);
    }
}
