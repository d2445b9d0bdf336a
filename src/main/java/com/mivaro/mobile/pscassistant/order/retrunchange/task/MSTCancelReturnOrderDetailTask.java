/*
 * Sends a cancel request for a return order and turns the reply into a pass/fail result. The
 * caller must set the parameter list first. The base task reads the URL, the body and method code
 * 1, then calls onNetResponse or onNetErrorResponse. Each returns a BasicNetResult whose success
 * flag tells whether a CancelOrderResp was produced.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.CancelOrderResp;

import java.util.List;

import org.json.JSONObject;

/**
 * 取消退货退款详情
 */
public class MSTCancelReturnOrderDetailTask extends PSCSuningJsonTask {
    /**
     * Null until setParams is called, since there is no default list here.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        SuningLog.e("tag", "getRequestBody: " + params);
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        sb.append("pos-order/order/cancelReturnOrder.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handler still runs first, but any network error becomes a failed result with no
        // data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningLog.e("tag", "onNetResponse: " + response);
        SuningNetResult result;
        CancelOrderResp data;
        try {
            // The whole response object is mapped, not a nested data field; a null mapping or any
            // thrown exception yields a failed result.
            data = GsonHelper.toType(response,
                    CancelOrderResp.class);
            if (data != null) {
                result = new BasicNetResult(true, data);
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
        return 1;
    }
}
