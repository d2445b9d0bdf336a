/*
 * Fetches the details of a return order from a caller-set parameter list. onNetResponse accepts a
 * reply only when its code field equals "000000" and maps its data member with a fresh Gson into a
 * ReturnOrderDetailBean. Every other path, network errors included, yields a failed
 * BasicNetResult.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.pscassistant.order.pay.bean.ReturnOrderDetailBean;

import java.util.List;

import org.json.JSONObject;

public class MSTReturnDetailsDataTask extends PSCSuningJsonTask {
    /**
     * Null until setParams is called.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        sb.append("pos-order/refund/queryReturnOrderDetail.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        String code = response.optString("code");
        // Starts as failure, so any code other than "000000" returns it unchanged; a missing code
        // reads as an empty string through optString.
        SuningNetResult result = new BasicNetResult(false);
        try {
            if ("000000".equals(code)) {
                // get throws when data is absent, which lands in the catch; a JSON null becomes
                // the text "null", which Gson maps to null and so to failure.
                ReturnOrderDetailBean data = new GsonBuilder().create().fromJson(response.get("data").toString(),
                        ReturnOrderDetailBean.class);
                if (data != null) {
                    result = new BasicNetResult(true, data);
                } else {
                    result = new BasicNetResult(false);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
    @Override
    public int getMethod() {
        return 0;
    }
}
