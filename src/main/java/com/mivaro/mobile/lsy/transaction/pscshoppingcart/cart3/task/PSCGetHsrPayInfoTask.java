/*
 * Requests payment information from the pay/getHsrPayInfo.tk path and turns the data part of the
 * reply into an HsrPayInfo. The caller builds the full parameter list and passes it through
 * setParams. The task keeps that same list and returns it as the body, so later changes by the
 * caller show up in the request, and the body is null if setParams never ran. Here the reply's
 * code field decides the outcome.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.HsrPayInfo;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取Hsr支付信息
 */
public class PSCGetHsrPayInfoTask extends PSCSuningJsonTask {
    private List<NameValuePair> requestParams;

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append("pay/getHsrPayInfo.tk");
        return stringBuffer.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            // A missing code, msg or data key makes org.json throw, and the catch turns that into
            // a false result. Only a code equal to "000000" leads to parsing data; any other code
            // yields a result built from msg.
            String flag = response.getString("code");
            if (!"000000".equals(flag)) {
                result = new BasicNetResult(response.getString("msg"));
            } else {
                HsrPayInfo resp = GsonHelper.toType(response.getJSONObject("data"), HsrPayInfo.class);
                result = new BasicNetResult(true, resp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
