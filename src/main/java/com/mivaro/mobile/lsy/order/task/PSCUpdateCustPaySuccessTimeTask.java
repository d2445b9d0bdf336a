/*
 * Sends one "orderNos" string, set through setParams, to the cart base URL plus the customer
 * pay-success-time path. The response body goes only to the base handler and is not read here.
 * Both the response path and the error path return a result built with false, so the caller gets
 * no data back either way.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 更新客户支付成功时间
 */
public class PSCUpdateCustPaySuccessTimeTask extends PSCSuningJsonTask {

    /**
     * Sent exactly as given; this task does no splitting or formatting of the value.
     */
    private String orderNos;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("orderNos", orderNos));
        return params;
    }

    @Override
    public String getUrl() {
        // Joins the cart base URL and the path constant with nothing between them, so any
        // separator must already be part of one of the two.
        return new StringBuffer(SuningUrl.PSC_BASE_CART_URL).
                append(InterfaceURL.PSC_UPDATE_CUST_PAY_SUCCESS_TIME).toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(String orderNos) {
        this.orderNos = orderNos;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        // The body is not parsed here; the result is false whatever the server answered.
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
